// Stand-in for Compose's size modifiers (foundation: fillMaxWidth, height, size, width,
// heightIn; defaults bit 1 leaves the minimum unset and bit 2 the maximum).
package unnamed;

public class SizeKt {
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Modifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return Modifiers.size(modifier, Float.NaN, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return Modifiers.size(modifier, width, Float.NaN);
    }

    public static Modifier size(Modifier modifier, float size) {
        return Modifiers.size(modifier, size, size);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return Modifiers.heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }
}
