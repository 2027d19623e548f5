// Stand-in for Compose's accessibility scrollBy suspend lambda (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;

public class a1 {
    public a1(b02 node, float x, float y, Continuation completion) {
    }
}
