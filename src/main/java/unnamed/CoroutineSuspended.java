/*
 * Holds the marker a suspending call returns when it has suspended instead of producing a value.
 */
package unnamed;

/** Kotlin's COROUTINE_SUSPENDED marker. */
public final class CoroutineSuspended {
    /**
     * Read once, when the class loads.
     */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSuspended() {
    }
}
