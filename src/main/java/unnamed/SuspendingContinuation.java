/*
 * Continuation that, when resumed, stores the result and calls back into its owner's
 * invokeSuspending with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public SuspendingContinuation(ContinuationOwner owner, ContinuationBase element) {
        super(element);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower 31 bits of label, so
        // invokeSuspending receives this continuation with the flag set.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.invokeSuspending(null, this);
    }
}
