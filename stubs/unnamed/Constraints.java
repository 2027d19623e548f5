// Stand-in for Compose ui-unit's Constraints accessors and boxed value, over a packing of its own: the
// maximum width in the high and the maximum height in the low 32 bits, Integer.MAX_VALUE when unbounded.
// The minima are always 0. The boxed value is compile-only.
package unnamed;

public class Constraints {
    public static int minWidth(long constraints) {
        return 0;
    }

    public static int minHeight(long constraints) {
        return 0;
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public long value;
}
