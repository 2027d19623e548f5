package com.syterio.app

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayStandIn
import unnamed.PairingViewModel
import unnamed.nn

/** The main screen on the Compose stand-in, driven by its texts, against the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var relay: RelayStandIn
    private lateinit var app: TransferApplication
    private val vm get() = app.model.value as PairingViewModel

    @Before
    fun start() {
        relay = RelayStandIn.start()
        app = RuntimeEnvironment.getApplication() as TransferApplication
    }

    @After
    fun stop() {
        System.clearProperty("update.manifest.url")
        relay.close()
    }

    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.find(text: String): TextView? =
        texts(window.decorView).firstOrNull { it.text.toString() == text && it.isShown }

    /** Idles the main looper until [ok] holds, for at most 30 s. */
    private fun await(what: String, ok: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            if (System.nanoTime() > deadline) throw AssertionError("$what; state: ${vm.state.value}")
            Thread.sleep(20)
        }
    }

    private fun MainActivity.awaitText(text: String): TextView {
        await("\"$text\" shown") { find(text) != null }
        return find(text)!!
    }

    /** Clicks the clickable view around the text. */
    private fun MainActivity.click(text: String) {
        var view: View = awaitText(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        assertTrue("\"$text\" is enabled", view.isEnabled)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) -0x1000000 else -1 }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun pairsByScanningTheDesktopQrAfterAnUnsupportedCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        await("loaded") { vm.state.value.loaded }
        activity.click("扫码配对")
        activity.awaitText("对准电脑上「添加手机」显示的二维码")

        assertTrue(nn.deliver(qr("""{"v":2}""")))
        activity.awaitText("不支持的二维码")
        assertTrue(nn.deliver(qr(relay.newInvitation())))
        activity.awaitText("Stand-in desktop")
        activity.awaitText("局域网 · " + relay.url.removePrefix("https://"))
        activity.click("继续配对")

        activity.awaitText("解除配对")
        assertEquals(relay.desktopId, vm.state.value.appState.pair!!.desktopId)
        activity.awaitText("已连接到 Stand-in desktop")
    }
}
