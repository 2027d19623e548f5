// Stand-in for kotlin's coerceIn as Compose's slider calls it (compile-only; no job runs through it).
package unnamed;

public class RangeMath {
    public static float coerceIn(float value, float min, float max) {
        return value;
    }
}
