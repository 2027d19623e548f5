package unnamed;

/** MathUtils.clampInt under the name FloatingDragListener uses. */
public final class NumberRanges {
    private NumberRanges() {
    }

    public static int clamp(int value, int min, int max) {
        return MathUtils.clampInt(value, min, max);
    }
}
