// Stand-in for an R8-merged Compose helper class: f is a restart target (compile-only).
package unnamed;

public class d6 {
    public static void f(boolean enabled, p21 items, Composer composer, int changed) {
    }
}
