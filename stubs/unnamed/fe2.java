// Stand-in for Compose's drag delta sink (foundation) (compile-only; no job runs through it).
package unnamed;

public class fe2 {
    public void e(long delta) {
    }
}
