// Stand-in for Compose's lerp (ui-util) (compile-only; no job runs through it).
package unnamed;

public class Interpolation {
    public static float lerp(float start, float stop, float fraction) {
        return start;
    }
}
