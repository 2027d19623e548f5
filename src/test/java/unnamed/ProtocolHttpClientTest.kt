package unnamed

import com.syterio.protocol.ProtocolCrypto
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.net.ssl.SSLException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import relay.RelayStandIn

class ProtocolHttpClientTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit creates a new instance for each test, so each test gets its own relay, invitation and
     * phoneId, and stop() closes that relay.
     */
    private val relay = RelayStandIn.start()
    private val qr = Json.parseToJsonElement(relay.newInvitation()).jsonObject
    private val fingerprint = qr.str("tlsFingerprint")
    private val phoneId = UUID.randomUUID().toString()

    @After
    fun stop() = relay.close()

    /** Claims the invitation and sends the claim proof; the stand-in desktop approves at once. */
    private fun pair(): ProtocolHttpClient = runBlocking {
        val nonce = UUID.randomUUID().toString()
        val invite = ProtocolHttpClient(relay.url, qr.str("inviteToken"), fingerprint)
        val claim = invite.requestWithBody(
            "POST", "/v1/invitations/${qr.str("invitationId")}/claim",
            jsonObjectOf("pairId" to qr.str("pairId"), "phoneId" to phoneId, "nonce" to nonce),
        ).jsonObject
        // The relay recomputes this proof from the same inputs. On a mismatch it marks the claim
        // rejected and returns no deviceToken, so the str lookup on the result would throw.
        val proof = ProtocolCrypto.claimProof(
            key(), qr.str("pairId"), phoneId, claim.str("claimId"), qr.str("invitationId"), nonce, qr.str("inviteToken"),
        )
        val result = ProtocolHttpClient(relay.url, claim.str("claimToken"), fingerprint).requestWithBody(
            "PUT", "/v1/pair-claims/${claim.str("claimId")}/proof", jsonObjectOf("claimProof" to ProtocolCrypto.b64url(proof)),
        ).jsonObject
        ProtocolHttpClient(relay.url, result.str("deviceToken"), fingerprint)
    }

    private fun key() = Base64.getUrlDecoder().decode(qr.str("pairKey"))

    @Test
    fun requestsCarryTheBearerTokenAndErrorBodiesBecomeApiException() = runBlocking {
        val pairs = pair().requestWithBody("GET", "/v1/pairs").jsonArray
        assertEquals(qr.str("pairId"), pairs.single().jsonObject.str("pairId"))

        val error = assertThrows(ApiException::class.java) {
            // No pair holds this token, so the relay answers 401 with error code UNAUTHORIZED,
            // which the test expects to see as the ApiException status and code.
            runBlocking { ProtocolHttpClient(relay.url, "wrong-token", fingerprint).requestWithBody("GET", "/v1/pairs") }
        }
        assertEquals(401, error.status)
        assertEquals("UNAUTHORIZED", error.code)
    }

    @Test
    fun aServerCertificateOtherThanThePinnedOneIsRefused() {
        // A fingerprint of 64 zeros is not the SHA-256 of the relay's certificate, so the TLS
        // handshake is expected to fail with SSLException.
        val client = ProtocolHttpClient(relay.url, "token", "0".repeat(64))
        assertThrows(SSLException::class.java) { runBlocking { client.requestWithBody("GET", "/v1/pairs") } }
    }

    @Test
    fun aResumableUploadContinuesFromTheOffsetTheRelayReports() = runBlocking {
        val client = pair()
        val transferId = UUID.randomUUID().toString()
        val plain = ByteArray(3000) { it.toByte() }
        val metadata = jsonObjectOf(
            "originalName" to "a.pdf", "mime" to "application/pdf", "byteLength" to plain.size,
            "sha256" to ProtocolCrypto.hex(MessageDigest.getInstance("SHA-256").digest(plain)),
        )
        // The ciphertext is encrypted for this transfer from phoneId to relay.desktopId. Its
        // metadata carries the sha256 and byteLength that the desktop checks against the decrypted
        // plaintext.
        val cipher = ProtocolCrypto.encrypt(
            key(), qr.str("pairId"), transferId, phoneId, relay.desktopId, ByteArray(12), metadata.toString().toByteArray(), plain,
        )
        val file = folder.newFile().apply { writeBytes(cipher) }
        // Registers the transfer with the ciphertext's length and hash. The relay checks the
        // completed blob against both before it delivers the file.
        client.requestWithBody(
            "POST", "/v1/transfers",
            jsonObjectOf("transferId" to transferId, "pairId" to qr.str("pairId"), "cipherLength" to file.length(), "cipherSha256" to file.sha256()),
        )
        // An earlier run got the first 1000 bytes through.
        client.sendRequest("PUT", "/v1/transfers/$transferId/blob", cipher.copyOf(1000).toRequestBody(), 0L)

        // Progress is expected twice: first 1000, the offset the relay already holds, then the
        // full length. Total is always the ciphertext length.
        val reported = ArrayList<Long>()
        client.resumeUpload(transferId, file) { done, total -> reported += done; assertEquals(file.length(), total) }

        assertEquals(listOf(1000L, file.length()), reported)
        // The relay decrypted and checked the blob, so the single file the desktop received must
        // equal the original plaintext.
        assertArrayEquals(plain, relay.received.single().bytes)
        // Delivery sets the state to received only after a successful decrypt and hash check;
        // otherwise the state would be failed.
        assertEquals("received", client.requestWithBody("GET", "/v1/transfers/$transferId").jsonObject.str("state"))
    }
}
