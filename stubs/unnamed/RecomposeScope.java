// Stand-in for Compose's RecomposeScope (runtime) (compile-only; no job runs through it).
package unnamed;

public class RecomposeScope {
    public void c() {
    }
}
