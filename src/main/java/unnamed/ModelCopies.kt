package unnamed

import com.syterio.app.AppState
import com.syterio.app.IncomingFile
import com.syterio.app.Item
import com.syterio.app.Paired
import com.syterio.app.Pairing
import com.syterio.app.Revoke

// Named-argument copies of the Java model classes for the Kotlin callers; each parameter defaults
// to the receiver's own value.

fun AppState.copy(
    pair: Paired? = this.pair,
    pending: Pairing? = this.pending,
    revocations: List<Revoke> = this.revocations,
    items: List<Item> = this.items,
    inbox: List<IncomingFile> = this.inbox,
): AppState = AppState(pair, pending, revocations, items, inbox)

fun Item.copy(
    transferId: String? = this.transferId,
    pairId: String? = this.pairId,
    cipherSha: String? = this.cipherSha,
    cipherLength: Long? = this.cipherLength,
    state: String = this.state,
    terminal: Boolean = this.terminal,
    cancelRequested: Boolean = this.cancelRequested,
    screenshotSource: String? = this.screenshotSource,
    previewCachedAt: Long? = this.previewCachedAt,
    sentAt: String? = this.sentAt,
): Item = Item(
    localId, name, mime, bytes, sha256, batchId, batchIndex, batchCount, converted,
    transferId, pairId, cipherSha, cipherLength, state, terminal, cancelRequested,
    createdAt, previewAllowed, screenshotSource, previewCachedAt, sentAt,
)

// claimId is the name the callers use for claimAck, the claim still to be acknowledged.
fun Paired.copy(claimId: String? = this.claimAck): Paired =
    Paired(relay, pairId, desktopId, desktopName, phoneId, pairKey, token, claimId, tlsFingerprint)
