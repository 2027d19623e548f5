package unnamed;

/**
 * Keeps the passed-in result and label with which block is re-entered.
 */
public final class SuspendContinuation extends ContinuationBase {
    public SuspendBlock savedBlock;
    public Object resultValue;
    public int label;
    public Object savedValue;
    public final SuspendBlock block;

    public SuspendContinuation(SuspendBlock block, ContinuationFrame completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets the sign bit of the label to mark a resumed call
        this.label |= -(1 << 31);
        // The block receives this continuation and sees the marked label.
        return this.block.invoke(null, this);
    }
}
