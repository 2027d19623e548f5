/*
 * Implements two send actions against a PairingViewModel as hand-written coroutine state machines.
 * Kind 0 finds the newest gallery image and sends it to the paired desktop, and kind 1 stores
 * typed text as a file item and sends that. step records where to resume, while input, pending and
 * pendingId carry the item, image, file or id across each suspension, so every step sets them
 * before the suspending call it guards. Status messages go into the shared stateFlow through
 * compare-and-set retry loops, so a concurrent change to the state is retried against rather than
 * overwritten.
 */
package unnamed

import android.net.Uri
import com.syterio.app.Item
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

internal class DesktopSender : SuspendLambdaBase2, SuspendFunction1<Continuation<Unit>, Any?> {
    val host: PairingViewModel
    val kind: Int
    var input: Any? = null
    var pendingId: String? = null
    var pending: Any? = null
    var step: Int = 0

    constructor(host: PairingViewModel, completion: Continuation<*>?) : super(1, completion) {
        kind = 0
        this.host = host
    }
    constructor(host: PairingViewModel, text: String, completion: Continuation<*>?) : super(1, completion) {
        kind = 1
        this.host = host
        input = text
    }

    /**
     * Starts a fresh instance of the same kind, copying the text for kind 1, so step always begins
     * at 0.
     */
    override fun invoke(completion: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> DesktopSender(host, completion).invokeSuspend(Unit)
            else -> DesktopSender(host, input as String, completion).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val model = host
        return if (kind == 0) {
            sendImage(model, result)
        } else {
            sendText(model, input as String, result)
        }
    }

    private fun sendImage(model: PairingViewModel, result: Any?): Any? {
        val image: LatestImage
        when (step) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // Without a paired desktop, the action stops here with a message asking the user
                // to pair first.
                if (model.stateFlow.value.appState.pair == null) {
                    Logger.reject("请先打开应用配对电脑")
                    return null
                }
                val searching = model.stateFlow
                // Retries until a copy built from the latest state wins, writing a
                // searching-for-the-latest-image status message.
                while (true) {
                    val value = searching.value
                    if (searching.compareAndSet(value, PairingState.copyWith(value as PairingState, null, false,
                            null, null, null, null, "正在查找最新相册图片…", 127))) break
                }
                val finder = LatestImageFinder(model.app, 1)
                step = 1
                // step is already 1, so a suspended find resumes in branch 1 with the LatestImage
                // as its result.
                val found = finder.find(this)
                if (found === CoroutineSuspended.COROUTINE_SUSPENDED) {
                    return found
                }
                image = found as LatestImage
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                image = result as LatestImage
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return queueImportedItem(model, pending as LatestImage, result)
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                return sendQueuedItem(model, (input as Item).localId)
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                return showSendResult(model, pendingId as String)
            }
            else -> {
                Logger.unexpectedState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flow = model.stateFlow
        val items = flow.value.appState.items
        val key = image.key
        // Items are matched to the image by sourceKey, which queueImportedItem sets to image.key,
        // so running again on the same image finds earlier copies.
        val matching = items.filter { it.screenshotSource == key }
        // Already confirmed by the desktop, still waiting to be sent, or not imported yet.
        val status: Any = if (matching.any { it.terminal && it.state == "电脑已收到" }) {
            ReceivedStatus
        } else {
            val last = matching.lastOrNull { !it.terminal }
            if (last != null) QueuedStatus(last.localId) else UnsentStatus
        }
        // A confirmed copy ends the action with a message that the desktop already has this image.
        if (status == ReceivedStatus) {
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, PairingState.copyWith(value as PairingState, null, false,
                        null, null, null, null, "这张图片电脑已收到", 127))) break
            }
            return Unit
        }
        // An unfinished copy is resent as it is instead of importing the image again.
        if (status is QueuedStatus) {
            return sendQueuedItem(model, status.id)
        }
        if (status != UnsentStatus) {
            Logger.unmatchedBranch()
            return null
        }
        // At most 10 unfinished items are allowed: with 10 already pending, a new import is
        // refused.
        val pendingCount = flow.value.appState.items.count { !it.terminal }
        if (pendingCount >= 10) {
            Logger.reject("已有 10 张待发送图片，请打开应用处理")
            return null
        }
        val reader = MediaReader(model.app.contentResolver, model.fileStore)
        val uri: Uri = image.uri
        val id = Ids.newId()
        pending = image
        pendingId = null
        step = 2
        // pending keeps the image so that step 2 can rebuild the item after a suspended import,
        // whose result is the imported Item.
        val imported = reader.importItem(uri, id, 0, 1, true, this)
        if (imported === CoroutineSuspended.COROUTINE_SUSPENDED) {
            return imported
        }
        return queueImportedItem(model, image, imported)
    }

    // Tags the imported item with the image key and adds it to the list.
    private fun queueImportedItem(model: PairingViewModel, image: LatestImage, imported: Any?): Any? {
        val item = Item.copy(imported as Item, null, null, null, null, null, false, image.key, null, null,
            1835007)
        val update = ItemUpdate(item, 2)
        pending = null
        pendingId = null
        // input holds the tagged item so that step 3 can read its id after applyUpdate resumes.
        input = item
        step = 3
        if (model.applyUpdate(update, this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
            return CoroutineSuspended.COROUTINE_SUSPENDED
        }
        return sendQueuedItem(model, item.localId)
    }

    private fun sendQueuedItem(model: PairingViewModel, id: String): Any? {
        val flow = model.stateFlow
        while (true) {
            val value = flow.value
            if (flow.compareAndSet(value, PairingState.copyWith(value as PairingState, null, false,
                    null, null, null, null, "正在发送最新图片…", 127))) break
        }
        val ids = setOf(id)
        pending = null
        // pendingId survives the suspension of sendItems so that step 4 can look up the item's
        // status.
        pendingId = id
        input = null
        step = 4
        if (model.sendItems(ids, this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
            return CoroutineSuspended.COROUTINE_SUSPENDED
        }
        return showSendResult(model, id)
    }

    // Shows the transfer status of the sent item.
    private fun showSendResult(model: PairingViewModel, id: String): Any? {
        // Read after sending so the item's latest status is shown; a missing item falls back to a
        // message asking the user to check the app.
        val item = model.stateFlow.value.appState.items.firstOrNull { it.localId == id }
        val flow = model.stateFlow
        while (true) {
            val value = flow.value
            val current = value as PairingState
            val status = item?.state ?: "请打开应用检查传输状态"
            if (flow.compareAndSet(value, PairingState.copyWith(current, null, false, null, null, null, null,
                    status, 127))) break
        }
        return Unit
    }

    private fun sendText(model: PairingViewModel, s: String, result: Any?): Any? {
        val id: String
        when (step) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (model.stateFlow.value.appState.pair == null) {
                    Logger.reject("请先扫码配对电脑")
                    return null
                }
                val bytes = s.toByteArray()
                // The limit is on encoded bytes, not characters: 30,000 three-byte characters make
                // 90,000 bytes and are rejected, as is text containing a NUL or only whitespace.
                if (s.isBlank() || s.contains('\u0000') || bytes.size > 65536) {
                    Logger.reject("请输入有效文本，最多 64 KiB")
                    return null
                }
                val pendingCount = model.stateFlow.value.appState.items.count { !it.terminal }
                if (pendingCount >= 10) {
                    Logger.reject("请先处理已有待发送内容")
                    return null
                }
                id = Ids.newId()
                val file = model.fileStore.previewFile(id)
                try {
                    // The file is written before the item exists, so any failure before
                    // applyUpdate finishes deletes it and rethrows.
                    FileOutputStream(file).use { it.write(bytes) }
                    val item = Item(id, "文本.txt", "text/plain", file.length(), FileUtils.digest(file), Ids.newId(),
                        0, 1, false, false, 1965824)
                    val update = ItemUpdate(item, 3)
                    pendingId = id
                    pending = file
                    // pending holds the file so that branch 1 can delete it if applyUpdate fails
                    // after suspending.
                    step = 1
                    if (model.applyUpdate(update, this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
                        return CoroutineSuspended.COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
            }
            1 -> {
                val file = pending as File
                id = pendingId as String
                try {
                    ResultUtils.throwOnFailure(result)
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
            }
            2 -> {
                id = pendingId as String
                ResultUtils.throwOnFailure(result)
                // Same final action as the non-suspended path below, reached when sendItems
                // resumes here.
                model.updateUi(ItemIdAction(id, 6))
                return Unit
            }
            else -> {
                Logger.unexpectedState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the direct path from step 0 and a resumed step 1 fall through to sending the single
        // new item.
        val ids = setOf(id)
        pendingId = id
        pending = null
        step = 2
        if (model.sendItems(ids, this) === CoroutineSuspended.COROUTINE_SUSPENDED) {
            return CoroutineSuspended.COROUTINE_SUSPENDED
        }
        model.updateUi(ItemIdAction(id, 6))
        return Unit
    }
}
