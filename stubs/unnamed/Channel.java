// Stand-in for kotlinx-coroutines' Channel under a renamed shape (compile-only; no job runs through it).
package unnamed;

public class Channel<E> {
    public Object trySend(E element) {
        return null;
    }
}
