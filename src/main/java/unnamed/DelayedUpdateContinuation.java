package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that schedules an update on the receiver's scrolling logic. It uses the scrolling logic's
 * current state and the stored long, and it never suspends itself.
 */
public final class DelayedUpdateContinuation extends ContinuationBase implements Function2 {
    public final long collector;
    public Object receiver;

    public DelayedUpdateContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.collector = j;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DelayedUpdateContinuation delayedUpdateContinuation = new DelayedUpdateContinuation(this.collector, continuation);
        delayedUpdateContinuation.receiver = obj;
        return delayedUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedUpdateContinuation) create((Continuation) obj2, (ScrollingLogicHolder) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any update is scheduled.
        ResultUtils.throwOnFailure(obj);
        ScrollingLogic scrollingLogic = ((ScrollingLogicHolder) this.receiver).scrollingLogic;
        scrollingLogic.scheduleUpdate(scrollingLogic.currentState, this.collector, 1);
        return Unit.INSTANCE;
    }
}
