/*
 * Runs the app's one PairingViewModel, taken from TransferApplication.model, against a
 * RelayStandIn. The tests cover pairing, uploads and cancellation, receiving, saving and deleting
 * desktop files, unpairing, remote pair removal, startup pruning, and the share, latest-image,
 * text and document paths. start registers FakeMedia as the "media" provider, gives each of its
 * URIs a byte stream, and sends anything written to its Downloads URI into download. The model
 * resumes on the paused main looper, so every wait goes through await, which idles that looper and
 * polls the model's state.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import com.syterio.app.AppState
import com.syterio.app.Item
import com.syterio.app.Paired
import com.syterio.app.TransferApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.Instant
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayStandIn

/** The view model's jobs against the relay and desktop stand-in, on the app's one model. */
@RunWith(RobolectricTestRunner::class)
class PairingViewModelTest {
    private lateinit var relay: RelayStandIn
    private lateinit var app: TransferApplication
    /**
     * Collects what saveIncoming writes to FakeMedia.DOWNLOAD.
     */
    private val download = ByteArrayOutputStream()

    /**
     * Read through a getter, so the model always comes from the application at the moment of use.
     */
    private val vm get() = app.model.value as PairingViewModel

    @Before
    fun start() {
        relay = RelayStandIn.start()
        app = RuntimeEnvironment.getApplication() as TransferApplication
        Robolectric.setupContentProvider(FakeMedia::class.java, "media")
        val resolver = shadowOf(app.contentResolver)
        for ((uri, file) in FakeMedia.files) {
            resolver.registerInputStreamSupplier(Uri.parse(uri)) { file.second.inputStream() }
        }
        resolver.registerOutputStream(Uri.parse(FakeMedia.DOWNLOAD), download)
    }

    @After
    fun stop() = relay.close()

    /** Idles the main looper until the model's state passes [ok], for at most 30 s. */
    private fun await(what: String, model: PairingViewModel = vm, ok: (SettingsState) -> Boolean): SettingsState {
        // The looper is idled before each check, so a state already reached passes at once. After
        // 30 s the error carries the last state seen.
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value
            if (ok(state)) return state
            if (System.nanoTime() > deadline) throw AssertionError("$what; last state: $state")
            Thread.sleep(20)
        }
    }

    private fun pair(): Paired {
        await("loaded") { it.loaded }
        vm.startPairing(relay.newInvitation())
        return await("paired") { it.appState.pair != null && !it.syncing }.appState.pair!!
    }

    /**
     * Writes PNG to the item's preview file and fills the Item's size and sha256 from that file,
     * so the upload can be checked against them.
     */
    private fun image(name: String): Item {
        val id = IdGenerator.newId()
        val file = vm.fileStore.previewFile(id).apply { writeBytes(PNG) }
        return Item(id, name, "image/png", file.length(), file.sha256(), IdGenerator.newId(), 0, 1, false, false, 1965824)
    }

    @Test
    fun pairsFromTheDesktopQrAfterARejectedClaimAndAnExpiredCode() {
        await("loaded") { it.loaded }
        relay.approveClaims = false
        vm.startPairing(relay.newInvitation())
        // With claims refused, the model shows the rejection message and keeps no pending claim.
        assertNull(await("rejected") { it.message == "电脑已拒绝或邀请过期，请重新扫码" }.appState.pending)
        // newInvitation(-1) gives a code that the model must report as expired rather than claim.
        vm.startPairing(relay.newInvitation(-1))
        await("expired") { it.message == "二维码已过期，请在电脑重新添加手机" }

        relay.approveClaims = true
        val paired = pair()
        assertEquals(relay.desktopId, paired.desktopId)
        assertNull(paired.claimAck)
        assertEquals("已连接到 Stand-in desktop", vm.state.value.message)
        // The pair is also persisted: a fresh StorageDirectory loads the same value.
        assertEquals(paired, StorageDirectory(app).load().pair)
    }

    @Test
    fun uploadsAnImageToAVerifiedReceiptRemovingItsFilesAndCancelsAnother() {
        pair()
        val sent = image("photo.png")
        val cancelled = image("other.png")
        // Items are placed in the state directly, cancelled first, and the states asserted below
        // follow that order.
        runBlocking { vm.updateState { it.copy(items = listOf(cancelled, sent)) } }
        vm.requestCancel(cancelled.localId)

        // Waits until every item is terminal and no sync runs.
        val items = await("done") { s -> s.appState.items.all { it.terminal } && !s.syncing }.appState.items
        assertEquals(listOf("已取消", "电脑已收到"), items.map { it.state })
        for (item in listOf(sent, cancelled)) {
            // Both the delivered and the cancelled item lose their preview and item files.
            assertFalse(vm.fileStore.previewFile(item.localId).exists())
            assertFalse(vm.fileStore.itemFile(item.localId).exists())
        }
        assertEquals("photo.png", relay.received.single().name)
        assertArrayEquals(PNG, relay.received.single().bytes)

        // A transfer the relay no longer has (404) ends the polling at once with its message.
        relay.loseUploads = true
        val lost = image("lost.png")
        runBlocking { vm.updateState { it.copy(items = it.items + lost) } }
        // The identity update starts a sync without changing state.
        vm.startSync({ it }, false)
        await("lost") { s -> !s.syncing && s.appState.items.any { it.localId == lost.localId && it.state == "电脑端未保存，请重新分享" } }
    }

    @Test
    fun receivesADesktopFileRefusesABadNameThenSavesAndDeletesIt() {
        pair()
        val offered = relay.offerFile("notes.txt", "text/plain", "hello".toByteArray())
        vm.receiveFromComputer()
        val file = await("received") { it.message == "已收到 1 个电脑来件" }.appState.inbox.single()
        assertEquals("hello", vm.fileStore.incomingFile(file.id).readText())
        // The relay's record of the offer shows a valid receipt once the model has received it.
        assertEquals(true, offered.receiptValid)

        // A name containing "../" is refused, and the inbox stays at one file.
        relay.offerFile("../notes.txt", "text/plain", "x".toByteArray())
        vm.receiveFromComputer()
        assertEquals(1, await("refused") { it.message == "来件文件名无效" }.appState.inbox.size)

        vm.saveIncoming(file)
        await("saved") { it.message == "已保存到下载目录：notes.txt" }
        assertEquals("hello", download.toString())
        // Run with 2, the task removes the file from the inbox and from storage.
        IncomingFileTask(vm, file, 2).execute()
        assertTrue(await("deleted") { it.message == "已删除来件" }.appState.inbox.isEmpty())
        assertFalse(vm.fileStore.incomingFile(file.id).exists())
    }

    @Test
    fun unpairSendsTheRevoke() {
        val paired = pair()
        vm.unpair()
        val state = await("unpaired") { it.message == "已解除配对" }
        assertNull(state.appState.pair)
        assertTrue(state.appState.revocations.isEmpty())
        // The old pair token now gets 401 from the relay, showing the revoke reached it.
        val refused = assertThrows(ApiException::class.java) {
            runBlocking { TusClient(paired.relay, paired.token, paired.tlsFingerprint).requestWithBody("GET", "/v1/pairs") }
        }
        assertEquals(401, refused.status)
    }

    @Test
    fun aPairTheDesktopRemovedIsWipedAtTheNextSync() {
        val paired = pair()
        relay.offerFile("a.txt", "text/plain", "a".toByteArray())
        vm.receiveFromComputer()
        val file = await("received") { it.message == "已收到 1 个电脑来件" }.appState.inbox.single()
        // A paused sync shows nothing new.
        vm.startSync({ it }, false)
        // Cancelling at once leaves the message from the earlier receive unchanged.
        vm.cancelSync()
        assertEquals("已收到 1 个电脑来件", await("paused") { !it.syncing }.message)
        relay.removePair(paired.pairId)
        // After the relay drops the pair, the next sync clears the pair, the inbox and the stored
        // file.
        vm.startSync({ it }, false)
        val wiped = await("wiped") { it.appState.pair == null && !it.syncing }
        assertEquals("电脑已解除配对，请重新扫码", wiped.message)
        assertTrue(wiped.appState.inbox.isEmpty())
        assertFalse(vm.fileStore.incomingFile(file.id).exists())
    }

    @Test
    fun startupPrunesExpiredItemsAndStrayFilesKeepsTheRestAcrossARestartAndReportsAnUnreadableState() {
        val store = StorageDirectory(app)
        // Ages are set through the timestamp field: the 1-minute item stays and the 25-hour item
        // is dropped on load.
        fun item(age: Duration) = Item(
            IdGenerator.newId(), "p.png", "image/png", 1, "00", IdGenerator.newId(), 0, 1, false, null, null, null, null,
            "待发送", false, false, Instant.now().minus(age).toString(), true, null, null, null,
        )
        val fresh = item(Duration.ofMinutes(1))
        val old = item(Duration.ofHours(25))
        store.save(AppState(null, null, emptyList<Any>(), listOf(fresh, old), emptyList<Any>()))
        // Files for both items, a .part for the fresh one, and an unrelated .cipher go into the
        // store root.
        for (name in listOf("${fresh.localId}.image", "${old.localId}.image", "${fresh.localId}.part", "stray.cipher")) {
            File(store.root, name).writeText("x")
        }

        val state = await("loaded") { it.loaded }
        assertEquals(listOf(fresh), state.appState.items)
        assertTrue(state.message!!.startsWith("从相册或截图的分享菜单选择"))
        // Only the fresh item's .image survives; the expired item's file, the .part and the stray
        // file are removed.
        assertEquals(listOf("${fresh.localId}.image"), store.root.list()!!.toList())
        // A second model over the same storage loads the same single item.
        val restarted = PairingViewModel(app)
        assertEquals(listOf(fresh), await("reloaded", restarted) { it.loaded }.appState.items)

        // An unparseable state.json leaves the new model unloaded, showing the unlock failure
        // message.
        File(app.filesDir, "state.json").writeText("{")
        val broken = PairingViewModel(app)
        assertFalse(await("failed", broken) { it.message!!.startsWith("无法解锁本地数据") }.loaded)
    }

    @Test
    fun sharedImagesAreImportedAndSent() {
        pair()
        vm.startShare(listOf(Uri.parse(FakeMedia.IMAGE)), false)
        val item = await("sent") { s -> s.appState.items.any { it.terminal } }.appState.items.single()
        assertEquals("电脑已收到", item.state)
        // The name comes from the _display_name column that FakeMedia answers for IMAGE.
        assertEquals("shot.png", relay.received.single().name)
        assertArrayEquals(PNG, relay.received.single().bytes)
    }

    @Test
    fun sendsTheLatestImageOnceTextAndAPickedDocument() {
        pair()
        vm.sendLatestImage()
        await("image sent") { it.message == "电脑已收到" && !it.syncing }
        // A second send of the same latest image is recognised as already delivered.
        vm.sendLatestImage()
        await("image known") { it.message == "这张图片电脑已收到" }
        vm.sendText("你好")
        await("text sent") { s -> s.appState.items.any { it.name == "文本.txt" && it.terminal } }
        vm.importDocument(Uri.parse(FakeMedia.DOCUMENT))
        await("document sent") { s -> s.appState.items.any { it.name == "report.pdf" && it.terminal } }

        // The relay sees the image, the text and the document in the order they were sent.
        assertEquals(listOf("shot.png", "文本.txt", "report.pdf"), relay.received.map { it.name })
        assertEquals("你好", relay.received[1].bytes.decodeToString())
        assertEquals("application/pdf", relay.received[2].mime)
    }

    /** MediaStore's provider: one gallery image, one picked document, and Downloads to save into (streams registered above). */
    class FakeMedia : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf("_id")
            return MatrixCursor(columns).apply {
                // _display_name comes from files, and is null for a URI not in it, such as
                // DOWNLOAD. Every other column answers 7.
                addRow(columns.map { if (it == "_display_name") files[uri.toString()]?.first else 7L })
            }
        }

        /**
         * Reports image/png for every URI.
         */
        override fun getType(uri: Uri) = "image/png"

        /**
         * Every insert returns DOWNLOAD, whose output stream start redirects into download.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.parse(DOWNLOAD)

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        companion object {
            const val IMAGE = "content://media/external/images/media/7"
            const val DOCUMENT = "content://media/external/file/9"
            /**
             * Maps each URI to its display name and content bytes.
             */
            val files = mapOf(IMAGE to ("shot.png" to PNG), DOCUMENT to ("report.pdf" to "%PDF-1.4".toByteArray()))
            const val DOWNLOAD = "content://media/external/downloads/1"
        }
    }

    companion object {
        /**
         * Bytes of a PNG image, which the tests store and upload and then compare with what the
         * relay received.
         */
        val PNG: ByteArray = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    }
}
