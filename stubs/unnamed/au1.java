// Stand-in for Compose's slot-removal dispatcher (runtime RememberEventDispatcher) (compile-only; no job runs through it).
package unnamed;

public class au1 {
    public MutableScatterSet h;
    public MutableScatterSet f;

    public void e(RememberObserverHolder observer) {
    }
}
