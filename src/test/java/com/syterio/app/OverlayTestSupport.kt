package com.syterio.app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayStandIn
import unnamed.PairingViewModel

/** The app's one model, and waiting for its background work under Robolectric's paused main looper. */
object OverlayTestSupport {
    fun model(): PairingViewModel =
        (RuntimeEnvironment.getApplication() as TransferApplication).model.value as PairingViewModel

    /** Runs the main looper until [done] holds (the model works on IO threads and resumes on main). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out; the model says: " + model().state.value.message + model().state.value.appState.items.map { it.state })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pairs the model with the stand-in desktop through its own QR pairing. */
    fun pair(relay: RelayStandIn): PairingViewModel {
        val model = model()
        waitFor { model.state.value.loaded && !model.state.value.syncing }
        model.startPairing(relay.newInvitation())
        waitFor { model.state.value.appState.pair != null && !model.state.value.syncing }
        return model
    }

    fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /** Serves [bytes] as the JPEG at each of [uris] of the "media" provider (FakeMedia). */
    fun media(bytes: ByteArray, vararg uris: Uri) {
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        for (uri in uris) {
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        }
    }

    /** MediaStore's images as the latest-image search and the import query them: one JPEG. */
    class FakeMedia : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(MediaStore.Images.Media._ID)
            return MatrixCursor(columns).apply {
                addRow(columns.map { if (it == MediaStore.Images.Media.DISPLAY_NAME) "IMG_7.jpg" else 7L })
            }
        }

        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val IMAGE: Uri = Uri.parse("content://media/external/images/media/7")
        }
    }
}
