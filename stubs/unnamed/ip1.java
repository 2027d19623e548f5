// Stand-in for an R8-merged helper whose a() is zxing's argument check (it throws
// IllegalArgumentException) and whose Q is Compose's text range strategy (compile-only; no job runs through it).
package unnamed;

public class ip1 {
    public static void a() {
        throw new IllegalArgumentException();
    }

    public int Q;
}
