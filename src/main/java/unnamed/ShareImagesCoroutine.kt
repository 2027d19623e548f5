/*
 * Imports up to 10 shared images into the pairing view model and may hand them to upload. It
 * rejects the batch before any import if the count, pairing or pending-item limits fail. Each
 * image is imported and handled in turn with a progress message. A failed import is counted and
 * reported without stopping the loop. Afterwards it updates the UI and uploads as the pairedOnly
 * flag decides.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.update

internal suspend fun PairingViewModel.shareImages(
    images: List<Uri>,
    pairedOnly: Boolean,
) {
    // Rejects an empty list as well as more than 10 images.
    if (images.size !in 1..10) {
        Logger.fail("一次最多分享 10 张图片")
        return
    }
    val appState = stateFlow.value.appState
    if (pairedOnly && appState.pair == null) {
        Logger.fail("请先扫码配对电脑")
        return
    }
    // Non-terminal items count toward the cap; for example, 7 active items plus 4 new images gives
    // 11, so the batch is refused.
    val activeCount = appState.items.count { !it.terminal }
    if (activeCount + images.size > 10) {
        Logger.fail("请先完成或清除已有分享，一次最多保留 10 张待发送图片")
        return
    }
    val batchId = ByteUtils.newId()
    var failures = 0
    // Collects only the ids imported in this call, in import order.
    val localIds = linkedSetOf<String>()
    images.forEachIndexed { index, uri ->
        try {
            stateFlow.update { it.copy(message = "正在导入 ${index + 1}/${images.size}…") }
            val handoff = MultiTypeHolder(app.contentResolver, fileStore).importSharedImage(uri, batchId, index, images.size, pairedOnly, coroutineContext)
            handleItem(ItemAction(handoff, 1))
            localIds += handoff.localId
        } catch (error: CancellationException) {
            // Rethrown so that cancellation stops the loop instead of being counted as a failed
            // image.
            throw error
        } catch (error: Exception) {
            failures++
            stateFlow.update { it.copy(message = "第 ${index + 1} 张：${PairingViewModel.errorMessage(error)}") }
        }
    }
    // ImagesAction is sent only when every image was imported.
    if (failures == 0) updateUi(ImagesAction(3, images))
    if (pairedOnly) {
        if (localIds.isNotEmpty()) uploadPendingItems(localIds)
        // Count the imported items the computer has already acknowledged.
        val receivedCount = stateFlow.value.appState.items.count { it.localId in localIds && it.state == "电脑已收到" }
        updateUi(ShareSummaryAction(localIds, receivedCount, images, 2))
    } else if (images.size == 1 && failures == 0 && stateFlow.value.appState.pair != null) {
        uploadPendingItems(null)
    }
}
