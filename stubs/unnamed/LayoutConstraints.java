// Stand-in for Compose's Constraints helpers (compile-only; no job runs through it).
package unnamed;

public class LayoutConstraints {
}
