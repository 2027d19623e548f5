// Stand-in for kotlinx-coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) factory (compile-only; no job runs through it).
package unnamed;

public class Channels {
    public static Channel<Object> create(int capacity, int flags, Object onUndeliveredElement) {
        return new Channel<>();
    }
}
