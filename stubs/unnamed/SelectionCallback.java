// Stand-in for Compose foundation's MutableInteractionSource.emit as a suspend call (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SelectionCallback {
    Object invoke(Object interaction, Continuation continuation);
}
