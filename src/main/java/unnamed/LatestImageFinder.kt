package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The newest gallery image: its content Uri and the key "_ID:DATE_MODIFIED" that tells copies apart. */
data class LatestImage(@JvmField val uri: Uri, @JvmField val key: String)

/** Finds the newest image in MediaStore (newest DATE_ADDED first). Kind 1 is the one DesktopSender uses. */
class LatestImageFinder(@JvmField val context: Context, @JvmField val kind: Int) {
    suspend fun latest(): LatestImage {
        val args = Bundle().apply {
            putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))
            putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
        }
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED)
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, args, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(0)
                return LatestImage(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                    "$id:${cursor.getLong(1)}",
                )
            }
        }
        error("相册中没有图片")
    }

    /** [latest] for DesktopSender's state machine: the image, or COROUTINE_SUSPENDED. */
    fun find(completion: Continuation<Any?>): Any? = ::latest.startCoroutineUninterceptedOrReturn(completion)
}
