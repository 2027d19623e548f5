/*
 * Runs one tap gesture as a resumable coroutine step. invoke builds a fresh copy holding the timer
 * source in value, and invokeSuspend passes it with the captured scope, input, source and gateway
 * to TapGestureHelper.runTapGesture, finishing with Unit once that call completes.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class TapGestureContinuation(
    val scope: CoroutineScope,
    val input: DelegatingDensity,
    val source: Function3<*, *, *, *>,
    val gateway: SuspendFunction1<*, *>,
    safeContinuation: Continuation<*>?
) : SuspendLambdaBase(2, safeContinuation), Function2<TimerSource, Continuation<Unit>?, Any?> {
    var state: Int = 0
    var value: Any? = null

    override fun invoke(timerSource: TimerSource, continuation: Continuation<Unit>?): Any? {
        return (create(continuation, timerSource) as TapGestureContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        // Each invoke runs on a new instance built here, with state at 0 and value holding the
        // timer source passed as the argument.
        val tc = TapGestureContinuation(scope, input, source, gateway, completion)
        tc.value = value
        return tc
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val timer = value as TimerSource
                // Set before the call so that a resume after suspension lands in branch 1, which
                // only rethrows a failure.
                state = 1
                val r = TapGestureHelper.runTapGesture(timer, scope, input, source, gateway, this)
                if (r === CoroutineSuspended.COROUTINE_SUSPENDED) return r
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger.unexpectedState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
