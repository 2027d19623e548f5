// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (compile-only; no job runs through it).
package unnamed;

public class Completer {
    public boolean set(Object value) {
        return false;
    }
}
