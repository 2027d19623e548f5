// Stand-in for a Compose selection suspend lambda that LaunchCollectorsContinuation launches (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class CollectCoroutine implements Function2 {
    public CollectCoroutine(ConnectionSettings settings, DataRepository repository, Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return null;
    }
}
