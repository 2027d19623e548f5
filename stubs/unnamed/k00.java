// Stand-in for kotlin's CoroutineContext as the Compose code holds it (Composer.applyCoroutineContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class k00 {
    public final CoroutineContext context;

    public k00(CoroutineContext context) {
        this.context = context;
    }
}
