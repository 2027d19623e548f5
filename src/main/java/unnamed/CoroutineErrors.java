package unnamed;

/** Failure helpers under the name the recovered code uses. Each throws. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** A state that must not be reached (error). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
