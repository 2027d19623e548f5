// kotlinx's CoroutineScope(context) and CoroutineScope.cancel under the name the overlay service uses.
// normalizeAddress stands in for okhttp's host canonicalizer (toCanonicalHost) as SubjectAltNameVerifier
// calls it (compile-only; no job runs through it).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static String normalizeAddress(String host) {
        return host;
    }

    /** A scope over the context, with a Job added when it has none. */
    public static ServiceScope create(CoroutineContext context) {
        return new ServiceScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
