// Stand-in for Compose's Constraints helpers (compile-only; no job runs through it).
package unnamed;

public class LayoutConstraints {

    public static int maxWidthOf(long constraints) {
        return 0;
    }

    public static int maxHeightOf(long constraints) {
        return 0;
    }

    public static long copyConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraints;
    }
}
