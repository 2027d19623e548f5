// Stand-in for Compose's MeasurePolicy (compile-only; no job runs through it).
package unnamed;

public interface t81 {
}
