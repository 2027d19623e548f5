/*
 * Thin forwards to kotlin.ranges.coerceIn, which throws IllegalArgumentException when min exceeds
 * max, plus an IndexRange factory.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges helpers under the name the recovered code uses. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * For example, clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
     */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IndexRange until(int from, int to) {
        return new IndexRange(from, to);
    }
}
