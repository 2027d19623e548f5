// Stand-in for kotlinx-coroutines' SafeCollector; collectContext is its collect context (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SafeCollector {
    public CoroutineContext collectContext;
}
