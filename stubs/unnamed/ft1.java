// Stand-in for Compose's Rect (ui-geometry) (compile-only; no job runs through it).
package unnamed;

public class ft1 {
    public boolean g(ft1 other) {
        return false;
    }

    public boolean a(long offset) {
        return false;
    }

    public long b() {
        return 0L;
    }
}
