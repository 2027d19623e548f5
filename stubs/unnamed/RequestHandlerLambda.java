// Stand-in for a Compose selection suspend lambda over a handler (compile-only; no job runs through it).
package unnamed;

import kotlin.coroutines.Continuation;

public class RequestHandlerLambda {
    public RequestHandlerLambda(RequestHandler handler, Continuation completion, int kind) {
    }
}
