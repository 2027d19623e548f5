/*
 * Runs one upload coroutine body chosen by kind, wrapping the handler in a different callback
 * object for each branch before handing it to the source.
 */
package unnamed

internal class UploadCoroutine(
    val source: FileSource,
    val handler: RequestHandler,
    val kind: Int,
) {
    // FlowCollectSuspendLambda and LaunchCollectorsContinuation build it with a completion argument.
    constructor(source: Repository, handler: UploadChannel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(source as FileSource, handler as RequestHandler, kind)

    /**
     * Kind 0 runs a flow collector in its own scope, and kind 1 passes the handler to
     * source.runWith in a single lambda. Any other value first wraps the handler in dispatcher,
     * method-reference and action callbacks and bundles them into one FlowLambda.
     */
    suspend fun run() {
        when (kind) {
            0 -> runScoped(FlowCollectSuspendLambda(source, handler, null))
            1 -> source.runWith(RequestHandlerLambda(handler, null, 1))
            else -> {
                val dispatcher = LambdaDispatcher(handler, 0)
                val firstRef = MethodRef(handler, 0)
                val secondRef = MethodRef(handler, 1)
                val handlerRef = ReferenceLambda(13, handler)
                val dispatchCallback = ForwardingLambda(2, dispatcher)
                val firstRefCallback = MethodRefLambda(17, firstRef)
                val action = ActionCallback(19)
                source.runWith(FlowLambda(action, dispatchCallback, handlerRef, secondRef, firstRefCallback, null))
            }
        }
    }
}
