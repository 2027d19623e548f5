// Stand-in for Compose's snapshot apply observer state (runtime): a is the lock, b the watched keys (compile-only; no job runs through it).
package unnamed;

public class gb1 {
    public final Object a = new Object();
    public fc1 b;
}
