package unnamed

import android.net.Uri
import com.syterio.app.MainActivity
import com.syterio.app.UpdateChecker
import com.syterio.app.latestUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The main activity's two launched effects. Kind 0 (keyed on loaded) runs the daily update check once
 * the state has loaded and publishes the result for the update button. Kind 1 (keyed on loaded,
 * syncing and the pending shares) hands the first pending share batch to the model when the model is
 * loaded and idle; marking the model busy first keeps the next batch waiting until this one is done.
 */
class PairingEffect(
    @JvmField val activity: MainActivity,
    @JvmField val state: MutableState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    private suspend fun run() {
        val model = activity.getUploadController()
        val current = model.state.value
        if (!current.loaded) return
        if (kind == 0) {
            latestUpdate.value = UpdateChecker.checkForUpdate(activity)
            return
        }
        val pending = activity.getPendingUris()
        if (current.syncing || pending.isEmpty()) return
        model.updateUi { it.copy(syncing = true) }
        activity.pendingUris.value = pending.drop(1)
        @Suppress("UNCHECKED_CAST")
        model.startShare(pending[0] as List<Uri>, false)
    }
}
