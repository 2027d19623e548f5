/*
 * Takes the value in stateSlot, wraps it in a SelectCommand or DeselectCommand, hands it to
 * callback, then clears the slot. It works as a resumable state machine. Label 0 runs up to the
 * callback, and label 1 finishes after the callback suspended and resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ResetStateCoroutine(
    val stateSlot: StateSlot,
    val selected: Boolean,
    val callback: SelectionCallback?,
    completion: Continuation<*>?
) : ContinuationBase(2, completion),
    Function2<CoroutineScope, Continuation<*>?, Any?> {
    var savedSlot: StateSlot? = null
    var label = 0

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Each create builds a fresh instance with label 0, so invoke always starts from the first
        // step.
        return ResetStateCoroutine(
            stateSlot,
            selected,
            callback,
            completion
        )
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<*>?
    ): Any? {
        return (this.create(completion, scope) as ResetStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val slot = stateSlot
                val state = slot.value
                // A null slot value skips the callback and leaves the slot untouched. With no
                // callback, the slot is cleared at once.
                if (state != null) {
                    val command = if (selected) SelectCommand(state)
                    else DeselectCommand(state)

                    if (callback != null) {
                        // Slot and label are stored before the call because the callback receives
                        // this object and may resume it later.
                        savedSlot = slot
                        label = 1
                        val outcome = callback.invoke(command, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    slot.value = null
                }
            }
            1 -> {
                // Resumed after the callback suspended
                val slot = savedSlot!!
                ResultUtils.throwOnFailure(result)
                slot.value = null
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
