/*
 * Runs the phone side of pairing with a desktop through a relay, and of file transfers in both
 * directions, keeping an AppState inside a StateFlow the UI reads. Every change to saved state
 * goes through updateState, which holds one mutex, drops expired items, saves to the
 * StorageDirectory and then publishes, while UI-only fields change through updateUi without the
 * lock. User actions run in launchAction, which counts running bodies so the syncing flag clears
 * only after the last action and the sync job end. A sync first sends queued revocations,
 * acknowledges the pairing claim and checks that the pair still exists on the relay. It then
 * encrypts, uploads and polls each unfinished item until the desktop returns a receipt that
 * verifies.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import com.syterio.app.AppState
import com.syterio.app.IncomingFile
import com.syterio.app.Item
import com.syterio.app.Metadata
import com.syterio.app.PairQr
import com.syterio.app.Paired
import com.syterio.app.Pairing
import com.syterio.app.Revoke
import com.syterio.protocol.ProtocolCrypto
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.Request

class PairingViewModel(application: Application) : AppViewModel(application) {
    /**
     * Serializes updateState, so each read, transform, save and publish of AppState runs alone and
     * two concurrent updates cannot overwrite each other's result. Mutex is not reentrant, so
     * nothing that runs while it is held may call updateState again.
     */
    val mutex = Mutex()

    @JvmField
    val fileStore = StorageDirectory(application)

    /**
     * Starts with an empty AppState, loaded unset and the loading message; startSync and
     * cancelSync do nothing until loaded is set.
     */
    @JvmField
    val stateFlow = MutableStateFlow(
        SettingsState(AppState(), false, false, "正在读取本地状态…", null, null, null, null)
    )
    /**
     * Exposes the same MutableStateFlow object as stateFlow, not a read-only view.
     */
    @JvmField val state = stateFlow

    /**
     * The single sync job. startSync starts a new one only when this is null or inactive, and the
     * completion handler clears it only if it still refers to the finished job. It is volatile
     * because IO threads and completion handlers read and write it.
     */
    @Volatile
    var syncJob: Job? = null

    /** How many launchAction bodies run now; syncing stays set while any does. */
    val runningActions = java.util.concurrent.atomic.AtomicInteger()

    /**
     * Two IO coroutines start at creation: one runs CleanupCoroutine with this view model, and the
     * other runs the start-up sync.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            (CleanupCoroutine(this@PairingViewModel, null, 2) as suspend CoroutineScope.() -> Unit)(this)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until the first state with loaded set, because startSync returns without
            // doing anything while loaded is false and an earlier call would skip this sync.
            stateFlow.first { it.loaded }
            // The identity transform changes nothing, and a null set means every non-terminal item
            // is tried.
            startSync({ it }, false)
        }
    }

    // 在互斥锁内变换本地状态，清理过期条目后持久化并发布
    suspend fun updateState(transform: (AppState) -> AppState) = mutex.withLock {
        // The transform runs while the mutex is held, so it must not call updateState, updateItem
        // or handleItem, which would wait forever on the same lock.
        val old = stateFlow.value.appState
        val changed = transform(old)
        // Pruning runs on every update, so the next update of any kind drops an item that has
        // expired, even when the transform itself changed nothing.
        val (kept, expired) = pruneExpired(changed.items, System.currentTimeMillis())
        val new = changed.copy(items = kept)
        // When the result equals the old state nothing is saved or published, so an identity
        // transform costs no disk write.
        if (new != old) {
            // Saving comes before deleting preview files and before publishing. A save that throws
            // leaves the old state published and no files removed.
            fileStore.save(new)
            for (item in expired) {
                fileStore.previewFile(item.localId).delete()
            }
            stateFlow.update { state -> state.copy(appState = new) }
        }
    }

    /**
     * Applies transform to each item whose localId equals id. An unknown id leaves the state
     * equal, so nothing is saved.
     */
    suspend fun updateItem(id: String, transform: (Item) -> Item) = updateState { state ->
        state.copy(items = state.items.map { if (it.localId == id) transform(it) else it })
    }

    /**
     * Changes only the in-memory SettingsState, without the mutex or a save. StateFlow.update may
     * run transform again if another thread wrote in between, so transform should only compute a
     * copy.
     */
    fun updateUi(transform: (SettingsState) -> SettingsState) {
        stateFlow.update { transform(it) }
    }

    fun cancelSync() {
        if (stateFlow.value.loaded) {
            // The job stops at its next cancellation point, such as ensureActive or delay inside
            // uploadPendingItems.
            syncJob?.cancel()
        }
    }

    /**
     * When a sync job is still active, the call returns without running transform, so that change
     * is not applied by this call.
     */
    fun startSync(transform: (AppState) -> AppState, onlyAdded: Boolean) {
        if (stateFlow.value.loaded) {
            val job = syncJob
            if (job == null || !job.isActive) {
                startSyncJob(viewModelScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
                    // Ids are collected before and after the transform so onlyAdded can limit the
                    // upload to new items. For example, {a} before and {a, b} after gives {b}.
                    // Without onlyAdded the set is null.
                    val before = stateFlow.value.appState.items.map { it.localId }.toSet()
                    updateState(transform)
                    val added = stateFlow.value.appState.items.map { it.localId }.filterNot { it in before }.toSet()
                    uploadPendingItems(if (onlyAdded) added else null)
                })
            }
        }
    }

    /**
     * The job is created lazy, so syncJob and the completion handler are set before its body can
     * run. The identity check stops an older job's completion from clearing a newer job. A failure
     * that ends a job started with a pair is shown as the message, as launchAction does; without a
     * pair (the start-up sync of a new user) and for a cancelled job, the message stays.
     */
    fun startSyncJob(g: Job) {
        syncJob = g
        val paired = stateFlow.value.appState.pair != null
        // syncing is set and any old progress cleared before the job body can run.
        stateFlow.update { state -> state.copy(syncing = true, uploadProgress = null) }
        g.invokeOnCompletion {
            if (syncJob === g) syncJob = null
            val failure = if (paired && it is Exception && it !is CancellationException) errorMessage(it) else null
            // syncing stays set while any launchAction body counted in runningActions runs or a
            // newer sync job is set.
            updateUi { state -> state.copy(syncing = runningActions.get() > 0 || syncJob != null, message = failure ?: state.message) }
        }
        g.start()
    }

    /**
     * Items run one at a time in list order, each until it reaches a final relay state or fails. A
     * set limits the run to those localIds. A failure in the three setup steps, or a missing pair,
     * throws out of the whole run.
     */
    suspend fun uploadPendingItems(set: Set<String>?) {
        revokeAllPairs()
        acknowledgeClaim()
        // A pair the desktop removed is wiped here, at the start of every run.
        checkRevokedPairs()
        // error throws IllegalStateException, whose message errorMessage shows as is, cut to 140
        // characters.
        val paired = stateFlow.value.appState.pair ?: error("请先扫码配对电脑")
        // The list is read once, so items added during the run wait for the next sync. Handlers
        // therefore update items by localId rather than reusing these possibly stale copies.
        for (item in stateFlow.value.appState.items.filter { !it.terminal && (set == null || it.localId in set) }) {
            coroutineContext.ensureActive()
            // A cancel request is handled before any upload work and never counts as a failure of
            // the run.
            if (item.cancelRequested) {
                cancelTransfer(item, paired)
                continue
            }
            try {
                // An item without transferId has not been encrypted yet, so prepareUpload encrypts
                // it for the current pair. An item that has one resumes with its earlier
                // ciphertext, and the require rejects it if the ciphertext was made for another
                // pair.
                val activeItem = if (item.transferId == null) prepareUpload(item, paired) else item
                require(activeItem.pairId == paired.pairId) { "此图片属于已解除的配对，请重新分享" }
                val tus = TusClient(paired.relay, paired.token, paired.tlsFingerprint)
                // The POST registers the transfer with the ciphertext's length and SHA-256. The
                // response must pass validate for this item and pair before any field of it is
                // used.
                val initial = tus.requestWithBody(
                    "POST", "/v1/transfers", jsonObjectOf(
                        "transferId" to activeItem.transferId!!, "pairId" to paired.pairId,
                        "cipherLength" to activeItem.cipherLength!!, "cipherSha256" to activeItem.cipherSha!!
                    )
                ).jsonObject
                initial.validate(activeItem, paired)
                var status = initial
                // While the relay reports uploading, the status is polled every 1.5 s for up to
                // about 20 s. A status still uploading after that goes to handleTransferState,
                // which keeps the item in progress for the receipt loop.
                val reserved = Instant.now().plusSeconds(20)
                while (status.str("state") == "uploading" && Instant.now().isBefore(reserved)) {
                    delay(1500)
                    status = tus.requestWithBody("GET", "/v1/transfers/${activeItem.transferId}").jsonObject
                    status.validate(activeItem, paired)
                }
                // Bytes are sent only for a created transfer; in any other state this run only
                // follows the transfer's state.
                if (status.str("state") == "created") {
                    updateItem(activeItem.localId) { it.copy(state = "上传中") }
                    // Reports the fraction sent: 5 MiB of 20 MiB gives 0.25, and a total of 0
                    // gives null.
                    val uploadProgress = { d: Long, t: Long -> updateUi { it.copy(uploadProgress = if (t > 0) d.toFloat() / t else null) } }
                    val file = fileStore.itemFile(activeItem.localId)
                    // Types in MimeTypes.largeTypes use resumeUpload, the rest a single uploadBlob
                    // call. The same split sets the 50 MiB versus 25 MiB limit in prepareUpload.
                    val large = activeItem.mime in MimeTypes.largeTypes.values
                    val id = activeItem.transferId!!
                    if (large) {
                        tus.resumeUpload(id, file, uploadProgress)
                    } else {
                        tus.uploadBlob(id, file, uploadProgress)
                    }
                }
                // Progress is cleared only on this path. After an exception it stays until the
                // next startSyncJob clears it.
                updateUi { it.copy(uploadProgress = null) }
                var done = handleTransferState(status, activeItem, paired)
                // Polls every 2 s for up to 180 s until a final state is reported. For example, a
                // receipt seen on the fifth check ends the loop after about 8 s of delays.
                val deadline = Instant.now().plusSeconds(180)
                while (!done && Instant.now().isBefore(deadline)) {
                    done = checkTransfer(activeItem, paired)
                    if (!done) delay(2000)
                }
                // A timeout leaves the item non-terminal with a retry message and ends the whole
                // run, so later items wait for the next sync.
                if (!done) {
                    updateItem(activeItem.localId) { it.copy(state = "电脑未在 3 分钟内确认收到，请确认电脑在线后点击重试") }
                    return
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // The item shows the mapped message and stays non-terminal, so a later sync
                // retries it. TARGET_OFFLINE also sets desktopOnline to false.
                updateItem(item.localId) { it.copy(state = errorMessage(error)) }
                stateFlow.update {
                    it.copy(
                        message = "部分内容未完成，可重试；已确认的内容不会重发。",
                        desktopOnline = if (error is ApiException && error.code == "TARGET_OFFLINE") false else it.desktopOnline
                    )
                }
                // An IOException ends the run; any other exception moves on to the next item.
                if (error is IOException) {
                    return
                }
            }
        }
    }

    /**
     * Encrypts the item's stored plaintext copy (previewFile) into a .part file under a fresh
     * transferId, then moves it to itemFile and records its length and hash. Every call makes a
     * new transferId and a new sentAt, so the ciphertext differs from any earlier one.
     */
    suspend fun prepareUpload(item: Item, paired: Paired): Item {
        val transferId = IdGenerator.newId()
        val encrypted = fileStore.itemFile(item.localId)
        val temp = File(fileStore.root, "${item.localId}.part")
        // Removes a .part file left by an interrupted earlier run before writing a new one.
        temp.delete()
        val sentAt = Instant.now().toString()
        val metadata = Metadata(
            item.name, item.mime, item.bytes, item.sha256,
            item.createdAt, item.batchId, item.batchIndex, item.batchCount, sentAt
        )
        // Captures the caller's context so the encryptor's callback can call ensureActive and stop
        // a cancelled sync in the middle of a file.
        val context = coroutineContext
        updateItem(item.localId) { it.copy(state = "正在加密（0%）") }
        // A fresh 12-byte nonce is drawn from SecureRandom for each encryption.
        val nonce = ByteArray(12)
        SecureRandom().nextBytes(nonce)
        // The pair key is decoded as 32 bytes, and the ids go in the order pairId, transferId,
        // phoneId, desktopId. receiveIncoming decrypts with desktopId before phoneId for files
        // coming the other way. The metadata JSON is sealed together with the file.
        ProtocolCrypto.encryptFile(
            IdGenerator.decodeKey(paired.pairKey, 32),
            paired.pairId, transferId, paired.phoneId, paired.desktopId,
            nonce,
            IdGenerator.json.encodeToString(Metadata.serializer(), metadata).toByteArray(Charsets.UTF_8),
            fileStore.previewFile(item.localId), temp, item.sha256,
            if (item.mime in MimeTypes.largeTypes.values) 52428800 else 26214400,
            { context.ensureActive() }
        )
        encrypted.delete()
        // If the rename fails, the require throws before the item is updated, so the item keeps no
        // transferId and the next sync encrypts again.
        require(temp.renameTo(encrypted)) { "无法提交密文文件" }
        val prepared = item.copy(
            transferId = transferId, pairId = paired.pairId,
            cipherSha = encrypted.sha256(), cipherLength = encrypted.length(),
            state = "待上传", terminal = false, sentAt = sentAt
        )
        // The prepared item is saved before any network request, so a later failure resumes with
        // this transferId and ciphertext instead of encrypting again.
        updateItem(item.localId) { prepared }
        return prepared
    }

    /**
     * Makes one status poll. A 404 means the relay no longer has the transfer; the item gets a
     * message asking to share again, is not marked terminal, and true stops the polling.
     */
    suspend fun checkTransfer(item: Item, paired: Paired): Boolean {
        val status = try {
            TusClient(paired.relay, paired.token, paired.tlsFingerprint)
                .requestWithBody("GET", "/v1/transfers/${item.transferId}", null)
                .jsonObject
        } catch (error: ApiException) {
            if (error.status != 404) throw error
            updateItem(item.localId) { it.copy(state = "电脑端未保存，请重新分享") }
            return true
        }
        status.validate(item, paired)
        return handleTransferState(status, item, paired)
    }

    /**
     * Maps the relay state onto the item. True means polling for this item stops, false means poll
     * again, and an unlisted state throws.
     */
    suspend fun handleTransferState(status: JsonObject, item: Item, paired: Paired): Boolean {
        return when (status.str("state")) {
            "received" -> {
                val localId = item.localId
                status.validate(item, paired)
                require(status.str("state") == "received") { "传输尚未收到" }
                val receivedAt = status.str("receivedAt")
                // Parsing only checks that receivedAt is a valid instant and throws otherwise; the
                // proof then uses the original string.
                Instant.parse(receivedAt)
                // The expected receipt is computed locally from the pair key, transferId,
                // plaintext SHA-256 and receivedAt, then compared with the 32-byte receiptMac from
                // the relay. A mismatch throws and the item stays non-terminal.
                val proof = ProtocolCrypto.receiptProof(
                    IdGenerator.decodeKey(paired.pairKey, 32),
                    paired.pairId, item.transferId!!, item.sha256, receivedAt
                )
                require(ProtocolCrypto.verify(proof, IdGenerator.decodeKey(status.str("receiptMac"), 32))) {
                    "电脑回执签名无效，不能确认收到"
                }
                // 收到电脑签名回执后删除密文；除非保留了图片，否则一并删除原文件
                val keepPreview = item.mime.startsWith("image/") && item.previewAllowed &&
                    fileStore.previewFile(localId).isFile
                // previewCachedAt is set only when the image copy is kept, and the state is saved
                // before any file is deleted.
                updateItem(localId) { it.copy(state = "电脑已收到", terminal = true, previewCachedAt = if (keepPreview) System.currentTimeMillis() else null) }
                fileStore.itemFile(item.localId).delete()
                if (!keepPreview) {
                    fileStore.previewFile(item.localId).delete()
                }
                true
            }

            "ready" -> {
                // The upload is done and the desktop has not confirmed yet, so polling continues.
                updateItem(item.localId) { it.copy(state = "电脑正在确认") }
                false
            }

            "created", "uploading" -> {
                updateItem(item.localId) { it.copy(state = "上传中") }
                false
            }

            "expired", "failed", "cancelled" -> {
                val state = status.str("state")
                val message = when (state) {
                    "failed" -> "电脑拒收或校验失败，请重新分享"
                    "expired" -> "传输已过期，请重新分享"
                    else -> "已取消"
                }
                // These states are final: the item is marked terminal, then its files are handed
                // to removeItem.
                updateItem(item.localId) { it.copy(state = message, terminal = true) }
                fileStore.removeItem(item)
                true
            }

            else -> error("未知传输状态")
        }
    }

    /**
     * An item never prepared has no transferId and is only marked cancelled. Otherwise the relay
     * transfer is deleted: 404 counts as already gone, while 409 lets a status check decide the
     * item's state and the item is not marked cancelled. A pairId mismatch throws into the
     * caller's per-item catch.
     */
    suspend fun cancelTransfer(item: Item, paired: Paired) {
        item.transferId?.let { transferId ->
            require(item.pairId == paired.pairId)
            try {
                TusClient(paired.relay, paired.token, paired.tlsFingerprint)
                    .requestWithBody("DELETE", "/v1/transfers/$transferId", null)
            } catch (error: ApiException) {
                if (error.status == 409) {
                    checkTransfer(item, paired)
                    return
                }
                if (error.status != 404) throw error
            }
        }
        updateItem(item.localId) { it.copy(state = "已取消", terminal = true) }
        fileStore.removeItem(item)
    }

    /**
     * Sends the claim acknowledgement during each sync and right after pairing. It returns at once
     * when there is no pair or no claim to acknowledge.
     */
    suspend fun acknowledgeClaim() {
        val paired = stateFlow.value.appState.pair ?: return
        val claimId = paired.claimAck ?: return
        val client = TusClient(paired.relay, paired.token, paired.tlsFingerprint)
        // The id is checked before it goes into the URL path.
        IdGenerator.requireValidId(claimId)
        client.requestWithBody("POST", "/v1/pair-claims/$claimId/received", null)
        updateState { it.copy(pair = paired.copy(claimId = null)) }
    }

    /**
     * Continues the saved pending claim. It sends the claim proof, shows the verification phrase
     * derived from it, then polls the result every 1.5 s until approval, rejection or expiry. Each
     * ending clears the pending claim, except an approval, which replaces it with the pair.
     */
    suspend fun completePairing() {
        val pending = stateFlow.value.appState.pending ?: return
        val secret = pending.proof
        // An invitation already past expiresAt is dropped without any request.
        if (!Instant.parse(pending.expiresAt).isAfter(Instant.now())) {
            updateState { it.copy(pending = null) }
            error("配对已过期，请在电脑重新添加手机")
        }
        val qr = pending.qr
        val client = TusClient(qr.relay, pending.claimToken, qr.tlsFingerprint)
        stateFlow.update {
            it.copy(
                message = "核对电脑上的短语，并在电脑确认。",
                verificationPhrase = ProtocolCrypto.verificationPhrase(IdGenerator.decodeKey(secret, 32))
            )
        }
        client.requestWithBody("PUT", "/v1/pair-claims/${pending.claimId}/proof", jsonObjectOf("claimProof" to secret))
        // 在邀请有效期内轮询电脑的确认结果
        while (Instant.parse(pending.expiresAt).isAfter(Instant.now())) {
            coroutineContext.ensureActive()
            val result = client.requestWithBody("GET", "/v1/pair-claims/${pending.claimId}/result", null).jsonObject
            // Any other status, such as one still waiting for the desktop, falls through to the
            // delay.
            when (result.str("status")) {
                "approved" -> {
                    // The approval proof is recomputed from the QR pair key, pairId, claimId and
                    // claim secret and must match approveProof. Otherwise pairing fails with
                    // pending kept until expiry or cancel.
                    val proof = ProtocolCrypto.approveProof(
                        IdGenerator.decodeKey(qr.pairKey, 32), qr.pairId, pending.claimId,
                        IdGenerator.decodeKey(pending.proof, 32)
                    )
                    require(ProtocolCrypto.verify(proof, IdGenerator.decodeKey(result.str("approveProof"), 32))) {
                        "电脑确认签名无效，请取消配对"
                    }
                    val deviceToken = result.str("deviceToken")
                    // The decoded value is unused; the call only stops pairing before saving when
                    // the token does not decode as 32 bytes.
                    IdGenerator.decodeKey(deviceToken, 32)
                    val paired = Paired(
                        IdGenerator.normalizeUrl(qr.relay), qr.pairId, qr.desktopId, qr.desktopName,
                        pending.phoneId, qr.pairKey, deviceToken, pending.claimId, qr.tlsFingerprint
                    )
                    // The pair is saved before acknowledgeClaim and checkRevokedPairs run, so a
                    // failure in either shows as this action's error while the pair stays saved.
                    updateState { it.copy(pair = paired, pending = null) }
                    stateFlow.update { it.copy(message = "已连接到 " + qr.desktopName, verificationPhrase = null) }
                    acknowledgeClaim()
                    checkRevokedPairs()
                    return
                }

                "rejected", "expired" -> {
                    updateState { it.copy(pending = null) }
                    error("电脑已拒绝或邀请过期，请重新扫码")
                }
            }
            delay(1500)
        }
        // The loop ended because the invitation expired without a final answer.
        updateState { it.copy(pending = null) }
        stateFlow.update { it.copy(verificationPhrase = null) }
        error("配对已过期，请在电脑重新添加手机")
    }

    /**
     * Downloads one transfer from the desktop, checks it against the relay status and the
     * decrypted metadata, then stores the plaintext as an inbox file. Every check runs before
     * anything is written, so a rejected file leaves no file and no inbox entry.
     */
    suspend fun receiveIncoming(client: TusClient, paired: Paired, transferId: String, status: JsonObject): IncomingFile {
        val cipherLength = status.str("cipherLength").toLong()
        // The length is checked as a Long first, so a huge value is rejected before toInt could
        // wrap it.
        require(cipherLength in 36L until 26222593L) { "电脑发送的文件超过手机接收上限" }
        val inbox = stateFlow.value.appState.inbox
        // At most 100 files may be held, and stored sizes plus the new ciphertext length may total
        // at most 200 MiB. For example, 199 MiB stored plus a 2 MiB ciphertext is refused.
        require(inbox.size < 100) { "来件缓存已满，请保存并删除部分来件后再接收" }
        require(inbox.sumOf { it.bytes.toLong() } + cipherLength <= 209715200L) {
            "来件缓存已满，请保存并删除部分来件后再接收"
        }
        val length = cipherLength.toInt()
        require(length in 36 until 26222593)
        val builder = Request.Builder()
        val baseUrl = IdGenerator.normalizeUrl(client.baseUrl)
        IdGenerator.requireValidId(transferId)
        // transferId has passed requireValidId before it goes into the URL.
        builder.url("$baseUrl/v1/transfers/$transferId/blob")
        builder.header("Authorization", "Bearer " + client.token)
        val cipher: ByteArray = client.execute(builder.build(), BlobReader(length))
        val cipherDigest = MessageDigest.getInstance("SHA-256").digest(cipher)
        // The ciphertext hash is compared with the status before decrypting.
        require(ProtocolCrypto.hex(cipherDigest) == status.str("cipherSha256")) { "密文摘要不匹配" }
        val (metadataBytes, plain) = ProtocolCrypto.decrypt(
            IdGenerator.decodeKey(paired.pairKey, 32), paired.pairId, transferId,
            paired.desktopId, paired.phoneId, cipher
        )
        val metadata = IdGenerator.json.decodeFromString(
            Metadata.serializer(), metadataBytes.decodeToString(throwOnInvalidSequence = true)
        )
        val name = metadata.originalName
        val mime = metadata.mime
        // The name must be 1 to 120 characters with no control characters or slashes and must not
        // be . or .., so it stays a single file name when saveIncoming uses it.
        require(name.length in 1..120) { "来件文件名无效" }
        for (char in name) {
            require(!Character.isISOControl(char) && char != '/' && char != '\\') { "来件文件名无效" }
        }
        require(name !in setOf(".", "..")) { "来件文件名无效" }
        // For example, "photo.JPG" gives "jpg", and a name without a dot gives an empty extension,
        // which fails for every listed type.
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        val typeMatches = when (mime) {
            "image/jpeg" -> extension == "jpg" || extension == "jpeg"
            "image/png" -> extension == "png"
            "text/plain" -> extension == "txt"
            else -> MimeTypes.guessMime(name) == mime
        }
        // Text is limited to 64 KiB and other types to 25 MiB. The size must also equal
        // metadata.byteLength, and the SHA-256 must equal metadata.sha256.
        val limit = if (mime == "text/plain") 65536 else 26214400
        require(
            typeMatches && plain.size.toLong() == metadata.byteLength.toLong() && plain.size in 1..limit &&
                ProtocolCrypto.hex(MessageDigest.getInstance("SHA-256").digest(plain)) == metadata.sha256
        ) { "来件类型、大小或摘要不匹配" }
        // appendInstant(3) always writes exactly three fraction digits.
        val receivedAt = DateTimeFormatterBuilder().appendInstant(3).toFormatter().format(Instant.now())
        val incoming = IncomingFile(
            transferId, paired.pairId, metadata.originalName, metadata.mime, metadata.byteLength, metadata.sha256, receivedAt
        )
        val temp = File(fileStore.root, "$transferId.part")
        val target = fileStore.incomingFile(transferId)
        // 先写入临时文件并落盘，再改名为正式来件
        try {
            FileOutputStream(temp).use { stream ->
                stream.write(plain)
                stream.fd.sync()
            }
            // If the rename or the state update fails, the catch deletes the target, so the inbox
            // never lists a missing file and no unlisted file stays behind.
            require(temp.renameTo(target)) { "无法写入来件" }
            updateState { it.copy(inbox = it.inbox + incoming) }
        } catch (error: Exception) {
            target.delete()
            throw error
        } finally {
            // Runs in every case; after a successful rename the temp file no longer exists.
            temp.delete()
        }
        return incoming
    }

    /**
     * Sends each queued Revoke. It leaves the queue only when the DELETE succeeds or the relay
     * answers 401 or 404. Any other error, including network errors, keeps it for a later run. A
     * revoke for a relay other than the one used by the current pair, or else the pending pairing,
     * is skipped.
     */
    suspend fun revokeAllPairs() {
        for (revoke in stateFlow.value.appState.revocations) {
            val active = stateFlow.value.appState.pair?.relay ?: stateFlow.value.appState.pending?.qr?.relay
            if (active != null && active != revoke.relay) continue
            try {
                TusClient(revoke.relay, revoke.token, revoke.tlsFingerprint)
                    .requestWithBody("DELETE", "/v1/pairs/${revoke.pairId}", null)
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiException) {
                if (error.status !in setOf(401, 404)) continue
            } catch (error: Exception) {
                continue
            }
            updateState { state -> state.copy(revocations = state.revocations.filterNot { it.pairId == revoke.pairId }) }
        }
    }

    /**
     * Looks for this pair in the relay's list. If it is missing, the local pair, paired transfers
     * and inbox are wiped and the error ends the sync. If present, its phoneId and desktopId must
     * match before it is shown as remotePair.
     */
    suspend fun checkRevokedPairs() {
        val paired = stateFlow.value.appState.pair ?: return
        val pairs = TusClient(paired.relay, paired.token, paired.tlsFingerprint)
            .requestWithBody("GET", "/v1/pairs", null).jsonArray
        val remote = pairs.firstOrNull {
            it.jsonObject.str("pairId") == paired.pairId
        }?.jsonObject
        if (remote == null) {
            cleanupTransfers(paired)
            error("电脑已解除配对，请重新扫码")
        }
        require(remote.str("phoneId") == paired.phoneId && remote.str("desktopId") == paired.desktopId)
        updateUi { it.copy(remotePair = remote) }
    }

    /**
     * The lists are read before the update and their files deleted after it. Only items with no
     * pairId stay. The whole inbox is cleared, and the pair is cleared only when its pairId
     * matches.
     */
    suspend fun cleanupTransfers(paired: Paired) {
        val items = stateFlow.value.appState.items
        val received = stateFlow.value.appState.inbox
        updateState { state ->
            state.copy(
                pair = if (state.pair?.pairId == paired.pairId) null else state.pair,
                inbox = emptyList(),
                items = state.items.filter { it.pairId == null }
            )
        }
        for (item in items.filter { it.pairId != null }) {
            fileStore.removeItem(item)
        }
        for (file in received) {
            fileStore.incomingFile(file.id).delete()
        }
    }

    val app: Application get() = getApplication()

    /** The job of the running startPairing, which cancelPairing stops. */
    @Volatile
    var pairingJob: Job? = null

    /**
     * Runs [body] on the IO dispatcher with syncing set. A failure is shown as the message; when the
     * body ends, syncing stays set only while another action or a sync job runs.
     */
    fun launchAction(body: suspend () -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        // The counter is raised before syncing is set, so a finishing sync job sees this action as
        // running.
        runningActions.incrementAndGet()
        updateUi { it.copy(syncing = true) }
        try {
            body()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            updateUi { it.copy(message = errorMessage(error)) }
        } finally {
            // For example, with two actions running the first to finish gets 1, so syncing stays
            // set.
            val others = runningActions.decrementAndGet()
            updateUi { it.copy(syncing = others > 0 || syncJob?.isActive == true) }
        }
    }

    /**
     * Pairs from a scanned QR text: claims the invitation, saves the claim as pending, then waits for
     * the desktop (completePairing). An existing pair is revoked first.
     */
    fun startPairing(qrText: String) {
        // pairingJob always holds the most recent call's job.
        pairingJob = launchAction {
            val qr = IdGenerator.json.decodeFromString(PairQr.serializer(), qrText)
            qr.validate()
            // Any old pair is queued for revocation and wiped locally before the new claim is
            // made; a later revokeAllPairs sends the queued revoke.
            stateFlow.value.appState.pair?.let { old ->
                updateState { it.copy(revocations = it.revocations + Revoke(old.relay, old.pairId, old.token, old.tlsFingerprint)) }
                cleanupTransfers(old)
            }
            // Each attempt uses a fresh phoneId and nonce.
            val phoneId = IdGenerator.newId()
            val nonce = IdGenerator.newId()
            val claim = TusClient(qr.relay, qr.inviteToken, qr.tlsFingerprint).requestWithBody(
                "POST", "/v1/invitations/${qr.invitationId}/claim",
                jsonObjectOf("pairId" to qr.pairId, "phoneId" to phoneId, "nonce" to nonce)
            ).jsonObject
            val claimId = claim.str("claimId")
            IdGenerator.requireValidId(claimId)
            // The claim proof, base64url encoded, becomes pending.proof. completePairing sends it
            // and derives the verification phrase from it.
            val proof = ProtocolCrypto.claimProof(
                IdGenerator.decodeKey(qr.pairKey, 32), qr.pairId, phoneId, claimId, qr.invitationId, nonce, qr.inviteToken
            )
            val pending = Pairing(qr, claimId, phoneId, claim.str("claimToken"), nonce, claim.str("expiresAt"), ProtocolCrypto.b64url(proof))
            // The pending claim is saved before polling, because completePairing reads it from the
            // state.
            updateState { it.copy(pending = pending) }
            completePairing()
        }
    }

    fun cancelPairing() {
        // Stops a running startPairing, then clears the pending claim in a separate action; no
        // request goes to the relay.
        pairingJob?.cancel()
        launchAction {
            updateState { it.copy(pending = null) }
            updateUi { it.copy(message = "已取消配对", verificationPhrase = null) }
        }
    }

    /** Queues a Revoke for the pair, clears it with its transfers and inbox, then sends the revoke. */
    fun unpair() {
        launchAction {
            val paired = stateFlow.value.appState.pair ?: error("请先扫码配对电脑")
            // The revoke is queued first, so a failed DELETE is retried by later syncs. After
            // cleanupTransfers clears the pair, revokeAllPairs skips only revokes for a relay
            // other than the pending pairing's, if one exists.
            updateState { it.copy(revocations = it.revocations + Revoke(paired.relay, paired.pairId, paired.token, paired.tlsFingerprint)) }
            cleanupTransfers(paired)
            revokeAllPairs()
            updateUi { it.copy(message = "已解除配对", remotePair = null) }
        }
    }

    /** Marks the item to be cancelled; the next sync deletes its transfer on the relay. */
    fun requestCancel(id: String) {
        launchAction {
            // The flag is saved, then the sync deletes the transfer, unless another sync job is
            // already active, in which case startSync returns without starting one.
            updateItem(id) { it.copy(cancelRequested = true) }
            startSync({ it }, false)
        }
    }

    fun receiveFromComputer() {
        launchAction { TransferReceiptSender(this)() }
    }

    /** Runs an inbox action (FileActionJob); with [sync], a sync follows. */
    fun scheduleUpdate(job: suspend () -> Unit, sync: Boolean) {
        launchAction {
            job()
            // Like every startSync call, this does nothing while another sync job is active.
            if (sync) startSync({ it }, false)
        }
    }

    /** Copies a received file into Downloads, where the user can open it. */
    fun saveIncoming(file: IncomingFile) {
        launchAction {
            // The copy reads from the inbox file itself, and the inbox entry stays.
            val source = fileStore.incomingFile(file.id)
            require(source.isFile) { "来件已不存在" }
            val resolver = app.contentResolver
            // From API 29 a new MediaStore Downloads entry is inserted with the file's name and
            // type, then filled from the inbox file.
            if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, file.mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val target = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: error("无法保存到下载目录")
                (resolver.openOutputStream(target) ?: error("无法保存到下载目录")).use { out ->
                    source.inputStream().use { it.copyTo(out) }
                }
            } else {
                // Before API 29 the public Downloads need a storage permission; the app's own
                // Download folder on external storage needs none.
                val folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: error("无法保存到下载目录")
                // overwrite = true replaces an earlier saved file with the same name.
                source.copyTo(File(folder, file.name), overwrite = true)
            }
            updateUi { it.copy(message = "已保存到下载目录：${file.name}") }
        }
    }

    /**
     * Copies a picked document into the store through a .part file (at most 25 MiB, 50 MiB for
     * MimeTypes.largeTypes), adds it as an item and sends it.
     */
    fun importDocument(uri: Uri) {
        launchAction {
            requireNotNull(stateFlow.value.appState.pair) { "请先扫码配对电脑" }
            val resolver = app.contentResolver
            // This name is used when the provider returns no display name.
            var name = "文件"
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { name = it }
            }
            // Keeps only the last path segment, without control characters, cut to 120 characters.
            // For example, "a/b\c.txt" gives "c.txt".
            name = name.substringAfterLast('/').substringAfterLast('\\').filterNot { Character.isISOControl(it) }.take(120)
            if (name.isBlank() || name == "." || name == "..") name = "文件"
            val mime = MimeTypes.guessMime(name)
            // Types in MimeTypes.largeTypes may be up to 50 MiB, others up to 25 MiB.
            val limit = if (mime in MimeTypes.largeTypes.values) 52428800L else 26214400L
            val id = IdGenerator.newId()
            val temp = File(fileStore.root, "$id.part")
            val target = fileStore.previewFile(id)
            try {
                (resolver.openInputStream(uri) ?: error("无法读取文件")).use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(65536)
                        var total = 0L
                        while (true) {
                            coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            total += read
                            // Checked before each chunk is written, so a 25 MiB limit fails on the
                            // read that brings the total to 25 MiB plus 1 byte.
                            require(total <= limit) { "文件不能超过 ${limit / 1048576} MiB" }
                            output.write(buffer, 0, read)
                        }
                        require(total > 0) { "文件为空" }
                        // The data is flushed to disk before the rename, so the stored copy is
                        // complete once it has its final name.
                        output.fd.sync()
                    }
                }
                // The copy becomes previewFile, the plaintext that prepareUpload encrypts.
                require(temp.renameTo(target)) { "无法保存文件副本" }
            } catch (error: Exception) {
                target.delete()
                throw error
            } finally {
                temp.delete()
            }
            val item = Item(id, name, mime, target.length(), target.sha256(), IdGenerator.newId(), 0, 1, false, false, 1965824)
            // After the item is added, uploadPendingItems runs directly in this action for this id
            // only, without going through startSync, so it runs even while a sync job is active.
            handleItem(ItemUpdate(item, 1))
            uploadPendingItems(setOf(id))
            updateUi(ItemIdAction(id, 6))
        }
    }

    /** Imports shared images and sends them (ShareImagesCoroutine). */
    fun startShare(images: List<Uri>, pairedOnly: Boolean) {
        launchAction { shareImages(images, pairedOnly) }
    }

    /** The overlay's "send the latest image" (DesktopSender kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun sendLatestImage() {
        launchAction { (DesktopSender(this, null) as suspend () -> Unit)() }
    }

    /** The overlay's "send text" (DesktopSender kind 1). */
    @Suppress("UNCHECKED_CAST")
    fun sendText(text: String) {
        launchAction { (DesktopSender(this, text, null) as suspend () -> Unit)() }
    }

    /** Adds an item to the saved state. */
    suspend fun handleItem(update: (AppState) -> AppState) = updateState(update)

    /** [handleItem] for DesktopSender's state machine: Unit, or COROUTINE_SUSPENDED. */
    fun applyUpdate(update: (AppState) -> AppState, completion: Continuation<Any?>): Any? =
        suspend { updateState(update) }.startCoroutineUninterceptedOrReturn(completion)

    /** uploadPendingItems(ids) for DesktopSender's state machine: Unit, or COROUTINE_SUSPENDED. */
    fun sendItems(ids: Set<String>, completion: Continuation<Any?>): Any? =
        suspend { uploadPendingItems(ids) }.startCoroutineUninterceptedOrReturn(completion)

    companion object {
        // Maps relay error codes first, then I/O and permission failures. For other types it
        // returns a generic message. Only require and error failures (IllegalArgumentException,
        // IllegalStateException) show their own message, cut to 140 characters, with a fallback
        // when there is none.
        @JvmStatic
        fun errorMessage(error: Exception): String {
            if (error is ApiException) {
                return when (error.code) {
                    "DEVICE_QUOTA" -> "请求过于频繁，请稍后重试"
                    "UNAUTHORIZED" -> "设备凭据失效，请重新配对"
                    "INVITATION_UNAVAILABLE" -> "二维码已过期或已使用，请在电脑重新添加手机"
                    "INVITATION_RATE_LIMIT" -> "请求过于频繁，请稍后重试"
                    "PAIR_RATE_LIMIT" -> "请求过于频繁，请稍后重试"
                    "TARGET_OFFLINE" -> "电脑离线，请在电脑上线后重试"
                    else -> "中转未完成请求（${error.status}），请刷新后重试"
                }
            }
            // Any IOException, timeouts included, gets the network message.
            if (error is IOException) {
                return "网络中断或超时，保留原传输，点击发送可重试"
            }
            if (error is SecurityException) {
                return "无法读取图片，请重新分享或检查图片权限"
            }
            if (error !is IllegalArgumentException && error !is IllegalStateException) {
                return "本次操作未完成，请重新打开应用检查状态"
            }
            return error.message?.take(140) ?: "数据校验失败"
        }
    }
}
