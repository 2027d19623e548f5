package unnamed;

/**
 * Failure helpers under the name the recovered code uses. Each throws: callers follow them with a
 * return only because the compiler cannot see that they never return.
 */
public final class Logger {
    private Logger() {
    }

    /** A check on input failed (require). */
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A check on input failed (require). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A check on input failed (require). */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A precondition failed (require). */
    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwFailedRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwOutOfBounds(int index, int length, String separator, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + separator + length);
    }

    /** A state that cannot happen was reached (error). */
    public static void unexpectedState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unmatchedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
