// Stand-in for a view-hosted composition's Content() restart target (Compose ui) (compile-only; no job runs through it).
package unnamed;

public class pw {
    public void a(int changed, Composer composer) {
    }
}
