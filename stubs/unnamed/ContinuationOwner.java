// Stand-in for the library suspend function that SuspendingContinuation re-enters (compile-only; no job runs through it).
package unnamed;

public interface ContinuationOwner {
    Object invokeSuspending(Object receiver, SuspendingContinuation continuation);
}
