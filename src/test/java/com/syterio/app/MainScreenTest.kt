/*
 * Drives MainActivity as a user would, finding views by their exact visible text and clicking the
 * nearest clickable ancestor. It polls the PairingViewModel state while idling the main looper,
 * against a fresh RelayStandIn for each test. Pairing uses startPairing with one of the relay's
 * invitations, scanning feeds rendered QR bitmaps to Camera.deliver, and shares arrive as launch
 * intents. Waits give up after 30 s and put the model state in the failure message.
 */
package com.syterio.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowSettings
import kotlinx.coroutines.runBlocking
import relay.RelayStandIn
import unnamed.IdGenerator
import unnamed.copy
import unnamed.PairingViewModel
import unnamed.PairingViewModelTest.Companion.PNG
import unnamed.PairingViewModelTest.FakeMedia
import unnamed.Camera
import unnamed.sha256

/** The main screen on the Compose stand-in, driven by its texts, against the relay stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var relay: RelayStandIn
    private lateinit var app: TransferApplication
    /**
     * Read through the application on every access, so it always names the model the application
     * currently holds.
     */
    private val vm get() = app.model.value as PairingViewModel

    @Before
    fun start() {
        relay = RelayStandIn.start()
        app = RuntimeEnvironment.getApplication() as TransferApplication
    }

    @After
    fun stop() {
        // Clears the property the update test sets so it does not carry over into later tests.
        System.clearProperty("update.manifest.url")
        relay.close()
    }

    /**
     * setup() takes the activity through create, start and resume so its views exist before the
     * test reads them.
     */
    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun pair() {
        // Pairing starts only after saved state has loaded, then waits until a pair exists and
        // syncing has finished.
        await("loaded") { vm.state.value.loaded }
        vm.startPairing(relay.newInvitation())
        await("paired") { vm.state.value.appState.pair != null && !vm.state.value.syncing }
    }

    /**
     * Depth-first, with each parent listed before its children, the root included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<TextView> = views(view).filterIsInstance<TextView>()

    private fun MainActivity.find(text: String): TextView? =
        texts(window.decorView).firstOrNull { it.text.toString() == text && it.isShown }

    /** Idles the main looper until [ok] holds, for at most 30 s. */
    private fun await(what: String, ok: () -> Boolean) {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            // The timeout message includes the model state so it shows where pairing or sending
            // stalled.
            if (System.nanoTime() > deadline) throw AssertionError("$what; state: ${vm.state.value}")
            // Sleeping between idles lets background threads make progress while the main looper
            // is paused.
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
        // Climbs from the text to the first ancestor that has a click listener, since labels sit
        // inside clickable rows or buttons.
        while (!view.hasOnClickListeners()) view = view.parent as View
        assertTrue("\"$text\" is enabled", view.isEnabled)
        view.performClick()
        // Idles once so the click's immediate effects are applied before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The code as a camera frame, turned by [quarterTurns] right angles. */
    private fun qr(text: String, quarterTurns: Int = 0): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 360, 360)
        val size = matrix.width
        val pixels = IntArray(size * size) {
            var x = it % size
            var y = it / size
            // Each quarter turn reads the source module at (y, size - 1 - x). On a 360 px code,
            // pixel (0, 0) after one turn takes module (0, 359).
            repeat(quarterTurns) { val turned = x; x = y; y = size - 1 - turned }
            // Opaque black for set modules and opaque white elsewhere, as ARGB ints.
            if (matrix[x, y]) -0x1000000 else -1
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun pairsByScanningTheDesktopQrAfterAnUnsupportedCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        await("loaded") { vm.state.value.loaded }
        activity.click("扫码配对")
        activity.awaitText("对准电脑上「添加手机」显示的二维码")

        // A JSON code with version 2 must bring up the unsupported-code error, and deliver must
        // return true for the frame.
        assertTrue(Camera.deliver(qr("""{"v":2}""")))
        activity.awaitText("不支持的二维码")
        // Like a hand-held camera, frames come at several angles: zxing misses a few codes
        // (about 2 in 100) at one angle and finds them at another.
        val invitation = relay.newInvitation()
        // Tries up to four rotations and stops at the first one that shows the desktop's name.
        for (turns in 0..3) {
            assertTrue(Camera.deliver(qr(invitation, turns)))
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.find("Stand-in desktop") != null) break
        }
        activity.awaitText("Stand-in desktop")
        activity.awaitText("局域网 · " + relay.url.removePrefix("https://"))
        // Pairing completes only after confirming; the unpair button then appears, and the stored
        // desktop id must match the relay's.
        activity.click("继续配对")

        activity.awaitText("解除配对")
        assertEquals(relay.desktopId, vm.state.value.appState.pair!!.desktopId)
        activity.awaitText("已连接到 Stand-in desktop")
    }

    @Test
    fun showsTheShareErrorForATextShareUntilDismissed() {
        val message = "无法读取分享内容，一次最多 10 张，请回到相册重新分享。"
        // A plain text share brings up the share error, and dismissing it clears errorMessage as
        // well as the dialog.
        val activity = launch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"))
        activity.awaitText(message)
        activity.click("好")
        assertNull(activity.find(message))
        assertNull(activity.errorMessage.value)
    }

    @Test
    fun offersANewerVersionWithItsNotesAndOpensTheDownloadPage() {
        // Points the update check at the relay, which serves a manifest with version code 17 and
        // notes. The download button must open the manifest's url and close the notes.
        System.setProperty("update.manifest.url", relay.updateUrl)
        relay.updateManifest = """{"android":{"version":"1.17","versionCode":17,"url":"https://127.0.0.1/app.apk",""" +
            """"sha256":"${"a".repeat(64)}","size":1,"notes":"修复了扫码"},"ios":{}}"""
        val activity = launch()
        activity.click("发现新版本")
        activity.awaitText("修复了扫码")
        activity.click("下载安装")
        assertEquals("https://127.0.0.1/app.apk", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(activity.find("修复了扫码"))
    }

    @Test
    fun showsBothLicenceTextsFromTheSettingsPage() {
        val activity = launch()
        activity.click("设置")
        activity.click("开源许可")
        // Only the first line of the bundled notices file is compared, and a single text view must
        // hold both that line and the Apache licence header.
        val notices = File("src/main/assets/THIRD-PARTY.txt").readText().trim().lines().first()
        val apache = "Version 2.0, January 2004"
        await("licences shown") { texts(activity.window.decorView).any { it.text.contains(notices) && it.text.contains(apache) } }
        activity.click("关闭")
        assertTrue(texts(activity.window.decorView).none { it.text.contains(apache) })
    }

    @Test
    fun sendsCancelsAndClearsItemsFromTheTransferControls() {
        pair()
        fun item(name: String): Item {
            val id = IdGenerator.newId()
            // Each item's preview file holds its own name as bytes, and its size and SHA-256 are
            // taken from that file so they agree with what is sent.
            val file = vm.fileStore.previewFile(id).apply { writeBytes(name.toByteArray()) }
            return Item(id, name, "image/png", file.length(), file.sha256(), IdGenerator.newId(), 0, 1, false, false, 1965824)
        }
        val activity = launch()
        // Items are put straight into the model state, skipping the picker; updateState is called
        // through runBlocking.
        runBlocking { vm.updateState { it.copy(items = listOf(item("sent.png"))) } }
        activity.click("发送")
        activity.awaitText("电脑已收到")
        assertEquals("sent.png", relay.received.single().name)

        runBlocking { vm.updateState { it.copy(items = it.items + item("dropped.png")) } }
        // Cancelling the second item leaves the relay with only the first file, which is checked
        // at the end after finished items are cleared.
        activity.click("取消")
        activity.awaitText("已取消")
        activity.click("清除已完成")
        await("cleared") { vm.state.value.appState.items.isEmpty() }
        assertNull(activity.find("sent.png"))
        assertEquals(1, relay.received.size)
    }

    @Test
    fun twoImageSharesBothReachTheDesktop() {
        // Registers the media provider and serves PNG bytes for its image URI so the shared stream
        // can be read.
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse(FakeMedia.IMAGE)) { PNG.inputStream() }
        pair()
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse(FakeMedia.IMAGE))
        val controller = Robolectric.buildActivity(MainActivity::class.java, share).setup()
        // newIntent with a copy of the same share delivers a second share to the running activity.
        // Both shares must reach the relay, and no URIs may stay pending.
        controller.newIntent(Intent(share))
        await("both sent") { relay.received.size == 2 && !vm.state.value.syncing }
        assertTrue(controller.get().getPendingUris().isEmpty())
        assertEquals(listOf("电脑已收到", "电脑已收到"), vm.state.value.appState.items.map { it.state })
    }

    @Test
    fun receivesADesktopFileIntoTheInboxAndDeletesIt() {
        pair()
        relay.offerFile("note.txt", "text/plain", "hi".toByteArray())
        val activity = launch()
        // The inbox shows as empty until it is checked, even though the relay already holds a
        // file.
        activity.awaitText("暂无来件")
        activity.click("检查来件")
        activity.awaitText("note.txt")
        // The delete icon carries the content description, and its parent is the clickable
        // element.
        views(activity.window.decorView).first { it.contentDescription == "删除" && it.isShown }.let {
            (it.parent as View).performClick()
        }
        activity.awaitText("暂无来件")
        assertTrue(vm.state.value.appState.inbox.isEmpty())
    }

    @Test
    fun floatingSendStartsOnlyWithTheOverlayAndPhotoPermissionsAndItsOptionsSave() {
        // The service's status line is static, so an earlier test may have left a refusal in it.
        FloatingSendService.statusText.value = "点悬浮球选择要发送的内容"
        val prefs = app.getSharedPreferences("floating-send", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the settings page opened below reads 80 dp and
        // auto-hide off.
        prefs.edit().putInt("size_dp", 80).putBoolean("auto_hide", false).commit()
        val activity = launch()
        activity.click("设置")
        val toggle = views(activity.window.decorView).filterIsInstance<Switch>().first { it.isShown }

        // Without overlay permission, the switch opens the system overlay settings and starts no
        // service.
        toggle.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedService)
        ShadowSettings.setCanDrawOverlays(true)
        /** Turns the switch on and answers the photo permission request as the system does. */
        fun answerPhotoPermission(granted: Boolean) {
            toggle.performClick()
            assertNull(shadowOf(app).nextStartedService)
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Delivers the permission answer through the activity-result path under the key the
            // framework uses for permission requests, with the names and results extras it reads.
            shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A denial shows the refusal text, starts no service and leaves the switch off; a later
        // grant starts FloatingSendService.
        answerPhotoPermission(false)
        activity.awaitText("请打开应用，检查悬浮窗和所有照片权限")
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(toggle.isChecked)
        answerPhotoPermission(true)
        assertEquals(FloatingSendService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        activity.awaitText("大小 80 dp")
        activity.click("恢复默认")
        activity.click("保存")
        // Restoring defaults and then saving writes 60 dp, 50 and 24 for the two transparencies,
        // and turns auto-hide back on.
        assertEquals(listOf(60, 50, 24), listOf("size_dp", "idle_transparency", "active_transparency").map { prefs.getInt(it, 0) })
        assertTrue(prefs.getBoolean("auto_hide", false))
    }
}
