// Stand-in for Compose's slot-removal dispatcher (runtime RememberEventDispatcher) (compile-only; no job runs through it).
package unnamed;

public class au1 {
    public gc1 h;
    public gc1 f;

    public void e(dk0 observer) {
    }
}
