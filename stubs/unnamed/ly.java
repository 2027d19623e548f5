// Stand-in for Compose's Constraints accessors (ui-unit) over a packing of its own: the maximum width
// in the high and the maximum height in the low 32 bits, Integer.MAX_VALUE when unbounded.
package unnamed;

public class ly {
    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int g(long constraints) {
        return (int) constraints;
    }
}
