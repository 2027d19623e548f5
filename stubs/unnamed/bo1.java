// Stand-in for Compose's PointerInputChange (ui); a() consumes it (compile-only; no job runs through it).
package unnamed;

public class bo1 {
    public void a() {
    }
}
