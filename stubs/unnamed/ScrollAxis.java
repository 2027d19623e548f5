// Stand-in for Compose foundation's Orientation (compile-only; no job runs through it).
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal
}
