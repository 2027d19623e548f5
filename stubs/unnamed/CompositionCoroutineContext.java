// Stand-in for kotlin's CoroutineContext as the Compose code holds it (Composer.applyCoroutineContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompositionCoroutineContext {
    public final CoroutineContext context;

    public CompositionCoroutineContext(CoroutineContext context) {
        this.context = context;
    }
}
