// Stand-in for Compose's Orientation (foundation) (compile-only; no job runs through it).
package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal
}
