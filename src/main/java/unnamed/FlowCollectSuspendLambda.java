/*
 * Coroutine body that, when run in a scope, launches two UploadCoroutine jobs sharing the same
 * repository and channel. The jobs differ only in their last constructor argument, 1 or 2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlowCollectSuspendLambda extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final Repository repository;
    public final UploadChannel channel;

    public FlowCollectSuspendLambda(Repository repository, UploadChannel channel, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given scope and continuation and runs it at
        // once with Unit.
        return ((FlowCollectSuspendLambda)
                create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FlowCollectSuspendLambda obj2 = new FlowCollectSuspendLambda(
                repository, channel, continuation);
        // The scope is stored on the copy because invokeSuspend launches both jobs into it.
        obj2.scope = obj;
        return obj2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to ResultChecks.throwOnFailure before anything is launched.
        ResultChecks.throwOnFailure(obj);
        CoroutineBuilders.launch(
                (CoroutineScope) scope, null, new UploadCoroutine(repository, channel, null, 1), 1);
        // Neither job is awaited. The body finishes right after starting both and returns what the
        // second launch call produced.
        return CoroutineBuilders.launch(
                (CoroutineScope) scope, null, new UploadCoroutine(repository, channel, null, 2), 1);
    }
}
