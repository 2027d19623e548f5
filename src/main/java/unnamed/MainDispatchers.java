package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx's main dispatcher (MainDispatcherLoader.dispatcher) as the overlay reads it: dispatcher.immediate is Dispatchers.Main.immediate. */
public final class MainDispatchers {
    public static final MainDispatchers dispatcher = new MainDispatchers();

    public final MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();

    private MainDispatchers() {
    }
}
