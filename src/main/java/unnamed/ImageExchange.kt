/*
 * Coroutine body with two modes sharing one class. Mode 0 forwards the request and a stored value
 * to owner.handler, and mode 1 collects owner.upstream with an ExchangeJob bound to the running
 * scope, the request and a fresh ObjectRef. Each mode suspends at most once, and on resume step 1
 * only rethrows a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ImageExchange : SuspendLambdaBase2, Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    val mode: Int
    val owner: ExchangeSource
    val request: Collector
    var value: Any? = null
    var step: Int = 0

    constructor(owner: ExchangeSource, request: Collector, value: Any?, completion: Continuation<*>?) : super(2, completion) {
        mode = 0
        this.owner = owner
        this.request = request
        this.value = value
    }
    constructor(owner: ExchangeSource, request: Collector, completion: Continuation<*>?) : super(2, completion) {
        mode = 1
        this.owner = owner
        this.request = request
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? {
        // Both modes build a fresh instance through create before running it, so step starts at 0.
        return if (mode == 0) (create(p2, p1) as ImageExchange).invokeSuspend(Unit)
        else (create(p2, p1) as ImageExchange).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        // Mode 0 keeps the value captured at construction and ignores the argument; mode 1 stores
        // the argument, which invoke passes as the CoroutineScope read in step 0.
        return if (mode == 0) ImageExchange(owner, request, this.value, completion)
        else ImageExchange(owner, request, completion).also { it.value = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (mode == 0) {
            when (step) {
                0 -> { ResultUtils.throwOnFailure(result)
                    val handler = owner.handler
                    val current = value
                    // Set before calling the handler so a suspended call resumes in branch 1.
                    step = 1
                    if (handler.invoke(request, current, this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
                        return CoroutineSuspended.COROUTINE_SUSPENDED
                    }
                }
                1 -> { ResultUtils.throwOnFailure(result) }
                else -> { Logger.unexpectedState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        } else {
            when (step) {
                0 -> { ResultUtils.throwOnFailure(result)
                    val scope = value as CoroutineScope
                    // Each run builds its own ObjectRef, so nothing stored in it during one
                    // collection is visible to another.
                    val ref = ObjectRef()
                    val source = owner
                    val upstream = source.upstream
                    step = 1
                    if (upstream.collect(ExchangeJob(ref, scope, source, request, 0), this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
                        return CoroutineSuspended.COROUTINE_SUSPENDED
                    }
                }
                1 -> { ResultUtils.throwOnFailure(result) }
                else -> { Logger.unexpectedState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
    }
}
