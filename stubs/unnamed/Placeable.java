// Stand-in for Compose's Placeable (ui) under another name (compile-only; no job runs through it).
package unnamed;

public class Placeable extends MeasuredChild {
}
