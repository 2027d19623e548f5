// Stand-in for Compose foundation's tap-gesture press handling (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public class TapGestureHelper {
    public static Object runTapGesture(TimerSource timer, CoroutineScope scope, DelegatingDensity input,
                                     Function3 source, SuspendFunction1 gateway, Continuation continuation) {
        return null;
    }
}
