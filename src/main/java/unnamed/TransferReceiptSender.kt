/*
 * Pulls ready transfers from the paired relay and keeps only those addressed from the paired
 * desktop to this phone under the current pair. Each one is either taken from the inbox or
 * downloaded through receiveIncoming. A receipt MAC is then posted for it, built from the 32-byte
 * pair key, ids, hash and receive time. Finally the state message reports how many were newly
 * saved.
 */
package unnamed

import com.syterio.protocol.ProtocolCrypto
import java.util.Base64
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

internal class TransferReceiptSender(private val model: PairingViewModel) {
  suspend operator fun invoke() {
    // Throws if no pairing is stored, before any network request is made.
    val paired = model.state.value.appState.pair ?: error("请先配对电脑")
    val tusClient = TusClient(paired.relay, paired.token, paired.tlsFingerprint)
    val response = tusClient.requestWithBody("GET", "/v1/transfers?status=ready", null)
    val items = (response.jsonObject["items"] ?: error("中转未返回待接收列表")).jsonArray
    var saved = 0
    items.forEach { element ->
      val item = element.jsonObject
      // An item is skipped unless all three ids match the current pairing.
      if (item.string("senderId") != paired.desktopId ||
        item.string("receiverId") != paired.phoneId ||
        item.string("pairId") != paired.pairId
      ) {
        return@forEach
      }
      // The id goes through NativeInterop.safeId, but the value kept is the original string.
      val transferId = item.string("transferId").also { NativeInterop.safeId(it) }
      val existing = model.state.value.appState.inbox.find {
        it.id == transferId && it.pairId == paired.pairId
      }
      // Transfers already in the inbox still get a receipt but do not add to saved.
      val received = existing ?: model.receiveIncoming(tusClient, paired, transferId, item).also {
        saved += 1
      }
      val proof = ProtocolCrypto.receiptProof(
        NativeInterop.decodeKey(paired.pairKey, 32),
        paired.pairId,
        transferId,
        received.sha256,
        received.receivedAt,
      )
      // The proof is sent as URL-safe Base64 without padding.
      val proofText = Base64.getUrlEncoder().withoutPadding().encodeToString(proof)
      tusClient.requestWithBody(
        "POST",
        "/v1/transfers/$transferId/receipt",
        jsonObjectOf(
          "receivedAt" to received.receivedAt,
          "receiptMac" to proofText,
        ),
      )
    }
    // A saved count of zero selects the no-new-items message; otherwise the count is shown, for
    // example 2 for two downloads.
    model.state.update {
      it.copy(
        message = if (saved == 0) "暂无新的电脑来件" else "已收到 $saved 个电脑来件",
      )
    }
  }
}
