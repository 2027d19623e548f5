// Stand-in for a library's deferred action (DispatchRunnable kind 0; compile-only, no job runs through it).
package unnamed;

public class DeferredAction {
    public void perform() {
    }
}
