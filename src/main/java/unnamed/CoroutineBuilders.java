/*
 * A Java entry point to kotlinx's launch that accepts a Kotlin-style default-argument mask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch with its default-argument mask (bit 1: default context, bit 2: default start). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        // When bit 1 is set or the context is null, an empty context is used. The start mode is
        // always DEFAULT whatever the mask says, and block must be a Function2 or the cast throws.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
