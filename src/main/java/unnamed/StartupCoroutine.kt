package unnamed

import com.syterio.app.FloatingSendService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The overlay's status job, launched in the service's scope when the bubble is up (runStatus). */
class StartupCoroutine(
    val service: FloatingSendService,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<kotlin.Unit>): Any? =
        suspend { runStatus(service) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * Turns each model state into a StatusUpdate (FloatingSendStateAction kind 2) and applies each
 * changed one to the bubble, the notification and the toast (kind 1).
 */
suspend fun runStatus(service: FloatingSendService) {
    flow {
        val downstream = object : Collector {
            override suspend fun emit(value: Any?) = this@flow.emit(value)
        }
        service.pairingViewModel().state.collect(FloatingSendStateAction(2, downstream))
    }.distinctUntilChanged().collect(FloatingSendStateAction(1, service))
}
