// Stand-in for Compose's size modifiers (foundation) under their obfuscated names: c = fillMaxSize(),
// c(m, f) = fillMaxWidth, d = height, h = size, f = heightIn (defaults bit 1: no minimum).
package unnamed;

public class a52 {
    public static final xc0 c = Modifiers.FILL_MAX_SIZE;

    public static Modifier c(Modifier modifier, float fraction) {
        return Modifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier d(Modifier modifier, float height) {
        return Modifiers.size(modifier, Float.NaN, height);
    }

    public static Modifier h(Modifier modifier, float size) {
        return Modifiers.size(modifier, size, size);
    }

    public static Modifier f(Modifier modifier, float min, float max, int defaults) {
        return Modifiers.heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }
}
