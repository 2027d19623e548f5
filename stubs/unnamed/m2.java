// Stand-in for kotlin's require failure outlines (s, u): they throw IllegalArgumentException with the
// message, because the callers return right after and show it; forwards to Logger.
package unnamed;

public class m2 {
    public static void s(String message) {
        Logger.throwIllegalArgument(message);
    }

    public static void u(String message) {
        Logger.throwIllegalArgument(message);
    }
}
