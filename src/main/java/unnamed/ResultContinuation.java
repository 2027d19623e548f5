/*
 * Continuation step that stores the resumed value and re-enters its owner's execute.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public final DelayRunner owner;

    public ResultContinuation(DelayRunner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags and leaves the other bits as they are. It then passes this
        // continuation, carrying result and flags, to execute along with two zero arguments.
        this.flags |= 0x80000000;
        return this.owner.execute(0L, 0L, this);
    }
}
