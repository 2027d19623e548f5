package unnamed

import kotlin.coroutines.Continuation

/**
 * An inbox action on the received file [id], run by PairingViewModel.scheduleUpdate. Kind 3 deletes
 * it from the inbox and the store. The continuation argument of the recovered constructor is unused.
 */
class FileActionJob(
    @JvmField val model: PairingViewModel,
    @JvmField val id: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.updateState { state -> state.copy(inbox = state.inbox.filterNot { it.id == id }) }
        model.fileStore.incomingFile(id).delete()
        model.updateUi { it.copy(message = "已删除来件") }
    }
}
