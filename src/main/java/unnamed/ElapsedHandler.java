package unnamed;

/** A caught failure of an inlined runCatching (kotlin.Result.Failure) under the name the overlay uses. */
public final class ElapsedHandler {
    public final Throwable exception;

    public ElapsedHandler(Throwable exception) {
        this.exception = exception;
    }
}
