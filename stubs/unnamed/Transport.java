// Stand-in for Compose foundation's ScrollingLogic internals under renamed members (compile-only; no job runs through it).
package unnamed;

public class Transport {
    public Object currentState;

    public void scheduleUpdate(Object state, long value, int flags) {
    }
}
