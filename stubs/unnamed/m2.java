// Stand-in for kotlin's require failure outlines (s, u): they throw IllegalArgumentException with the
// message, because the callers return right after and show it; forwards to Logger. f is Compose's
// unreachable-code outline; m2(kind) a Compose alignment lambda (compile-only).
package unnamed;

public class m2 {
    public static void s(String message) {
        Logger.throwIllegalArgument(message);
    }

    public static void u(String message) {
        Logger.throwIllegalArgument(message);
    }

    public m2() {
    }

    public m2(int kind) {
    }

    public static void f() {
        throw new IllegalStateException();
    }
}
