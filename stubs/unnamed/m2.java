// Stand-in for kotlin's require/check failure outlines (s, u): they throw
// IllegalArgumentException with the message, because the callers return right after and show it.
package unnamed;

public class m2 {
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }
}
