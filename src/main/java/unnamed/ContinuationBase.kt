package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The project's continuation base for hand-written coroutine state machines. Like a compiled
 * suspend lambda, a subclass runs its steps in invokeSuspend, passes itself as the continuation of
 * each suspending call, and hands the final result (or failure) on to its completion.
 */
abstract class ContinuationBase(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    constructor(completion: Continuation<*>?) : this(0, completion)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    /** Builds a fresh instance for one run; suspend lambdas override it. */
    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (error: Throwable) {
            Result.failure(error)
        }
        completion?.resumeWith(outcome)
    }
}

/** A suspend lambda on the project's continuation base. */
abstract class SuspendLambdaBase(arity: Int, completion: Continuation<*>?) : ContinuationBase(arity, completion)

/** A suspend lambda on the project's continuation base. */
abstract class SuspendLambdaBase2(arity: Int, completion: Continuation<*>?) : ContinuationBase(arity, completion)
