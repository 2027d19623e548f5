// Stand-in for a library listener that a set of listeners dispatches to (compile-only; no job runs through it).
package unnamed;

public class SetListener {
    public static void dispatch(SetListener listener) {
    }
}
