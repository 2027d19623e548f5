// Stand-in for Compose's PointerInputChange (compile-only; no job runs through it).
package unnamed;

public class PointerChange {
    public long id;
    public Position position;
    public boolean pressed;

    public void consume() {
    }
}
