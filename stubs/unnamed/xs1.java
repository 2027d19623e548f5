// Stand-in for Compose's Recomposer internals (runtime): c lock, u state, h pending changes, y() the frame continuation (compile-only; no job runs through it).
package unnamed;

public class xs1 {
    public final Object c = new Object();
    public State u;
    public MutableScatterSet h;

    public Object y() {
        return null;
    }
}
