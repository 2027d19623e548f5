// Stand-in for Compose's padding modifiers (foundation): B = padding(all), E = padding(start, top, end,
// bottom) with defaults bits 1/2/4/8.
package unnamed;

public class ie {
    public static Modifier B(Modifier modifier, float all) {
        return Modifiers.padding(modifier, all);
    }

    public static Modifier E(Modifier modifier, float start, float top, float end, int defaults) {
        return Modifiers.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, 0f);
    }
}
