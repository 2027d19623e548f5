// Stand-in for the channel a Compose scroll logic emits its velocity on (compile-only; no job runs through it).
package unnamed;

public class TrackerOutput {
    public void emit(Object value) {
    }
}
