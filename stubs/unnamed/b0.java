// Stand-in for Compose's AbstractComposeView Content() restart target (compile-only; no job runs through it).
package unnamed;

public class b0 {
    public void a(int changed, Composer composer) {
    }
}
