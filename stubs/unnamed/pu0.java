// Stand-in for an R8-merged static helper class: Q, c and d are Compose internals (compile-only).
package unnamed;

public class pu0 {
    public static Modifier Q(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void c(lf2 manager, boolean isStartHandle, Composer composer, int changed) {
    }

    public static void d(lf2 manager, Composer composer, int changed) {
    }
}
