package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The overlay service's CoroutineScope: a scope over a context (CoroutineScopes.create). */
public final class ServiceScope implements CoroutineScope {
    private final CoroutineContext context;

    public ServiceScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
