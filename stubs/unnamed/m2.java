// Stand-in for an R8-merged class: f is Compose's unreachable-code outline; m2(kind) a Compose
// alignment lambda (compile-only).
package unnamed;

public class m2 {
    public m2() {
    }

    public m2(int kind) {
    }

    public static void f() {
        throw new IllegalStateException();
    }
}
