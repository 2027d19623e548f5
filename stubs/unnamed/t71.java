// Stand-in for an R8-merged static helper class: q is kotlinx-coroutines' ensureActive (forwards to
// it; the image import runs through it), V is kotlinx-datetime's error-message truncation
// (compile-only).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public class t71 {
    public static void q(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static String V(String text, int maxLength) {
        return null;
    }
}
