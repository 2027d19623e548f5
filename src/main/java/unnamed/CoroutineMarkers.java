package unnamed;

/** Kotlin's COROUTINE_SUSPENDED marker under a second name. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = CoroutineSuspended.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
