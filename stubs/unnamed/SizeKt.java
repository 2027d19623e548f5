// Stand-in for Compose's size modifiers (foundation: fillMaxWidth, height, size, width).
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
}
