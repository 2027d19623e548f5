// Stand-in for an R8-merged static helper class: q is kotlinx-coroutines' ensureActive (forwards to
// it; the image import runs through it), V is kotlinx-datetime's error-message truncation
// (compile-only), l is Compose's collectAsState, N rememberScrollState, P verticalScroll, k the
// permission button's label lambda, B kotlinx's launch (compile-only).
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

    public static final ComposableLambdaImpl k = ComposableLambdas.permissionButtonContent;

    public static MutableState l(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }

    public static qz1 N(Composer composer) {
        return Effects.remember(composer, qz1::new);
    }

    public static Modifier P(Modifier modifier, qz1 state, boolean enabled) {
        return Modifiers.verticalScroll(modifier);
    }

    public static Object B(Object scope, Object context, Object block, int defaults) {
        return null;
    }
}
