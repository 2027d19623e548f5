// Stand-in for Compose's composeRuntimeError outline (runtime) (compile-only; no job runs through it).
package unnamed;

public class yw {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
