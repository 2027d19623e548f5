// Stand-in for an R8-merged static helper class: Q, c and d are Compose internals (compile-only).
package unnamed;

public class pu0 {
    public static Modifier Q(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void c(TextSelectionManager manager, boolean isStartHandle, Composer composer, int changed) {
    }

    public static void d(TextSelectionManager manager, Composer composer, int changed) {
    }
}
