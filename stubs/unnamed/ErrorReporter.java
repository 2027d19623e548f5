// Stand-in for Compose's throwIllegalStateException outline (ui-graphics).
package unnamed;

public class ErrorReporter {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
