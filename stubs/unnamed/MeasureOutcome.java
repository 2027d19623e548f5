// Stand-in for Compose's MeasureResult (ui) (compile-only; no job runs through it).
package unnamed;

public class MeasureOutcome {
}
