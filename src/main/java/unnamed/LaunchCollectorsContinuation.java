/*
 * Coroutine body that, run in a scope, starts two child coroutines in that scope and returns
 * without waiting for them: an upload coroutine given the settings and connector, and a collect
 * coroutine given the settings and repository. create copies the three captured values into a
 * fresh instance bound to the scope and continuation, and invoke builds that instance and runs it
 * at once with Unit as the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCollectorsContinuation extends ContinuationBase implements Function2 {
    public final ConnectionSettings collector;
    public final Connector collector1;
    public Object scope;
    public final DataRepository key0;

    public LaunchCollectorsContinuation(ConnectionSettings settings, Connector connector, DataRepository repository, Continuation continuation) {
        super(2, continuation);
        this.collector = settings;
        this.collector1 = connector;
        this.key0 = repository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LaunchCollectorsContinuation launchCollectorsContinuation = new LaunchCollectorsContinuation(this.collector, this.collector1, this.key0, continuation);
        launchCollectorsContinuation.scope = obj;
        return launchCollectorsContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCollectorsContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, so neither child is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, new UploadCoroutine(this.collector, this.collector1, null, 0), 1);
        CoroutineBuilders.launch((CoroutineScope) this.scope, null, new CollectCoroutine(this.collector, this.key0, null, 11), 1);
        return Unit.INSTANCE;
    }
}
