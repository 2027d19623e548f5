// Stand-in for kotlinx-coroutines' CancellableContinuation (resume) (compile-only; no job runs through it).
package unnamed;

public class oq {
    public void h(Object value) {
    }
}
