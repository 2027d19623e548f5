package unnamed;

/** Kotlin result and packing intrinsics under the name the recovered code uses. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed coroutine result; other values pass. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Packs two floats into one long, the first in the high half (Compose's packFloats). */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Whether a remaining scroll or fling distance is too small to act on (under half a pixel). */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }

    /** Compose's mutableStateOf(value): an observable state (SnapshotState in the Compose stand-in). */
    public static StateHolder mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}
