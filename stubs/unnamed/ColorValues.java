// Stand-in for Compose's Color value class (ui-graphics): a colour is its ARGB int shifted into the
// high 32 bits of a long; 16 is Unspecified.
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
    public static final long WHITE = color(0xFFFFFFFFL);
    public static final long BLACK = color(0xFF000000L);
    public static final long TRANSPARENT = 0L;

    private ColorValues() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static long copy(float alpha, long color) {
        int argb = argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return color((argb & 0x00FFFFFFL) | ((long) a << 24));
    }
}
