package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.syterio.app.Item
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** MultiTypeHolder's image import (kind 24) under the name DesktopSender uses. */
class MediaReader(contentResolver: ContentResolver, storage: FileStore) : MultiTypeHolder(contentResolver, storage) {
    /** importSharedImage for DesktopSender's state machine: the Item, or COROUTINE_SUSPENDED. */
    fun importItem(
        uri: Uri, batchId: String, index: Int, count: Int, keepSourceType: Boolean, completion: Continuation<Any?>,
    ): Any? = suspend {
        importSharedImage(uri, batchId, index, count, keepSourceType, coroutineContext)
    }.startCoroutineUninterceptedOrReturn(completion)
}
