// Stand-in for Compose's scrollable semantics node; C0 is its coroutine scope (compile-only; no job runs through it).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class b02 {
    public CoroutineScope C0() {
        return null;
    }
}
