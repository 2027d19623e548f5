/*
 * Drives QuickSendActivity under Robolectric against a RelayStandIn. Each test pairs the app's
 * model, opens the activity with a quick-pick action, checks which picker it launched, answers
 * that picker, and waits for what the relay received. FloatingSendService.runningState marks the
 * overlay as running. Tests that expect a send set it to true, and stop resets it so the next test
 * starts with it off.
 */
package com.syterio.app

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.syterio.app.OverlayTestSupport.pair
import com.syterio.app.OverlayTestSupport.waitFor
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import relay.RelayStandIn

/** QuickSendActivity: the overlay's album and file rows pick, then send through the model. */
@RunWith(RobolectricTestRunner::class)
class QuickSendActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a fresh instance per test, so each test gets its own relay, closed in stop.
     */
    private val relay = RelayStandIn.start()

    @After
    fun stop() {
        FloatingSendService.runningState.value = false
        relay.close()
    }

    /** Opens the activity for [action] and answers its picker with [data]. */
    private fun pick(action: String, pickerAction: String, data: Intent?, result: Int = Activity.RESULT_OK): QuickSendActivity {
        // Only create() runs. The picker is then read from the shadow's started-for-result record
        // and answered directly, and the activity must be finishing afterwards whether or not
        // anything was picked.
        val activity = Robolectric.buildActivity(QuickSendActivity::class.java, Intent(app, QuickSendActivity::class.java).setAction(action)).create().get()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(pickerAction, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, result, data)
        assertTrue(activity.isFinishing)
        return activity
    }

    private fun content(uri: Uri, bytes: ByteArray) =
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }

    @Test
    fun pickedImagesAreSharedToThePairedDesktop() {
        val model = pair(relay)
        FloatingSendService.runningState.value = true
        val first = Uri.parse("content://media/picker/0/1")
        val second = Uri.parse("content://media/picker/0/2")
        val jpeg = OverlayTestSupport.jpeg()
        OverlayTestSupport.media(jpeg, first, second)
        // Both URIs go in clipData, as a multi-select picker returns them. Both serve the same
        // JPEG, so the relay must receive two identical copies.
        val data = Intent().apply { clipData = ClipData.newRawUri(null, first).apply { addItem(ClipData.Item(second)) } }

        pick("com.syterio.app.QUICK_PICK", MediaStore.ACTION_PICK_IMAGES, data)
        waitFor { relay.received.size == 2 && !model.state.value.syncing }
        assertEquals(listOf(jpeg.toList(), jpeg.toList()), relay.received.map { it.bytes.toList() })
    }

    @Test
    fun aPickedDocumentIsImportedAndSent() {
        val model = pair(relay)
        FloatingSendService.runningState.value = true
        val doc = Uri.parse("content://com.example.documents/document/9")
        val bytes = "%PDF-1.4 test".toByteArray()
        content(doc, bytes)

        // A document comes back in Intent.data, not in clipData.
        pick("com.syterio.app.QUICK_PICK_DOCUMENT", Intent.ACTION_OPEN_DOCUMENT, Intent().setData(doc))
        waitFor { relay.received.isNotEmpty() && !model.state.value.syncing }
        assertArrayEquals(bytes, relay.received.single().bytes)
    }

    @Test
    fun nothingPickedOrNoRunningOverlaySendsNothing() {
        val model = pair(relay)
        // A cancelled picker with null data must not send anything.
        pick("com.syterio.app.QUICK_PICK", MediaStore.ACTION_PICK_IMAGES, null, Activity.RESULT_CANCELED)

        val doc = Uri.parse("content://com.example.documents/document/9")
        content(doc, byteArrayOf(1, 2, 3))
        // runningState is still false in this test, so this pick is refused with the toast below
        // even though a document was chosen.
        pick("com.syterio.app.QUICK_PICK_DOCUMENT", Intent.ACTION_OPEN_DOCUMENT, Intent().setData(doc))
        assertEquals("请保持悬浮发送开启，并等待当前操作完成", ShadowToast.getTextOfLatestToast())
        waitFor { !model.state.value.syncing }
        assertTrue(model.state.value.appState.items.isEmpty())
        assertTrue(relay.received.isEmpty())
    }
}
