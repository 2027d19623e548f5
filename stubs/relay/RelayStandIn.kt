// Stand-in for the relay server and the desktop app behind it (HTTPS on 127.0.0.1 only; the desktop's
// part is done with the project's own ProtocolCrypto). Also serves the update manifest.
package relay

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.syterio.protocol.ProtocolCrypto
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The relay's /v1/ API on `url` (self-signed; its fingerprint goes into each QR) and one desktop
 * behind it. Start with `RelayStandIn.start()`, get a QR with `newInvitation()`, stop with `close()`.
 * `/update.json` serves `updateManifest` (404 while null), also over plain HTTP at `updateUrl`,
 * because the app's update client trusts only the system's CAs.
 */
class RelayStandIn private constructor() : Closeable {
    /** A file the desktop received from the phone. */
    class ReceivedFile(val name: String, val mime: String, val bytes: ByteArray)

    /** A transfer on the relay, in either direction. */
    class Transfer internal constructor(
        val transferId: String, internal val pair: PairRecord, internal val senderId: String,
        internal val receiverId: String, internal val cipherLength: Long, internal val cipherSha256: String,
    ) {
        @Volatile var state = "created"
        @Volatile var receivedAt: String? = null
        @Volatile var receiptMac: String? = null
        /** For a file the desktop offered: whether the phone's receipt MAC checked out (null: no receipt yet). */
        @Volatile var receiptValid: Boolean? = null
        internal val blob = ByteArrayOutputStream()
        internal var plainSha = ""

        internal fun json() = buildJsonObject {
            put("transferId", transferId); put("pairId", pair.pairId); put("senderId", senderId)
            put("receiverId", receiverId); put("cipherLength", cipherLength); put("cipherSha256", cipherSha256)
            put("state", state); receivedAt?.let { put("receivedAt", it) }; receiptMac?.let { put("receiptMac", it) }
        }
    }

    internal class PairRecord(val pairId: String, val phoneId: String, val key: ByteArray, val token: String) {
        var removed = false
    }

    private class Invitation(val id: String, val pairId: String, val pairKey: String, val token: String, val expiresAt: Instant) {
        var used = false
    }

    private class Claim(val id: String, val token: String, val invitation: Invitation, val phoneId: String, val nonce: String) {
        var status = "pending"
        var pair: PairRecord? = null
        var approveProof: String? = null
    }

    private class Fail(val status: Int, val code: String) : Exception(code)

    private class Reply(val status: Int, val body: ByteArray, val type: String = JSON)

    /** false: POST /v1/transfers answers 409 TARGET_OFFLINE. */
    @Volatile var desktopOnline = true
    /** false: the desktop rejects claims. */
    @Volatile var approveClaims = true
    /** true: the relay loses each transfer once its upload is complete (later GETs answer 404). */
    @Volatile var loseUploads = false
    /** The JSON served at /update.json; null gives 404. */
    @Volatile var updateManifest: String? = null
    /** Files the desktop received from the phone, in order. */
    val received = CopyOnWriteArrayList<ReceivedFile>()
    val desktopId: String = UUID.randomUUID().toString()
    val url: String
    val updateUrl: String

    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
    private val tlsFingerprint = ProtocolCrypto.hex(sha256(certificate.certificate.encoded))
    private val executor = Executors.newCachedThreadPool()
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val plain = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val invitations = HashMap<String, Invitation>()
    private val claims = HashMap<String, Claim>()
    private val pairs = ArrayList<PairRecord>()
    private val transfers = HashMap<String, Transfer>()

    init {
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.createContext("/") { handle(it) }
        plain.createContext("/update.json") { handle(it) }
        for (s in listOf(server, plain)) {
            s.executor = executor
            s.start()
        }
        url = "https://127.0.0.1:${server.address.port}"
        updateUrl = "http://127.0.0.1:${plain.address.port}/update.json"
    }

    /** Mints an invitation and returns its QR JSON; a small or negative ttl gives one near or past expiry. */
    @JvmOverloads
    fun newInvitation(ttlSeconds: Long = 120): String = synchronized(this) {
        val inv = Invitation(newId(), newId(), secret(), secret(), Instant.now().plusSeconds(ttlSeconds))
        invitations[inv.id] = inv
        buildJsonObject {
            put("v", 1); put("relay", url); put("desktopId", desktopId); put("desktopName", "Stand-in desktop")
            put("pairId", inv.pairId); put("invitationId", inv.id); put("inviteToken", inv.token)
            put("pairKey", inv.pairKey); put("expiresAt", inv.expiresAt.toString()); put("tlsFingerprint", tlsFingerprint)
        }.toString()
    }

    /** The desktop unpairs: the pair leaves GET /v1/pairs and its token serves nothing else. */
    fun removePair(pairId: String) = synchronized(this) { pairs.filter { it.pairId == pairId }.forEach { it.removed = true } }

    /** The desktop sends a file to the phone of the newest pair: a "ready" transfer. */
    fun offerFile(name: String, mime: String, bytes: ByteArray): Transfer = synchronized(this) {
        val p = pairs.lastOrNull { !it.removed } ?: error("not paired")
        val id = newId()
        val now = Instant.now().toString()
        val sha = ProtocolCrypto.hex(sha256(bytes))
        val meta = buildJsonObject {
            put("originalName", name); put("mime", mime); put("byteLength", bytes.size); put("sha256", sha)
            put("createdAt", now); put("batchId", newId()); put("batchIndex", 0); put("batchCount", 1); put("sentAt", now)
        }
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val data = ProtocolCrypto.encrypt(p.key, p.pairId, id, desktopId, p.phoneId, nonce, meta.toString().toByteArray(), bytes)
        Transfer(id, p, desktopId, p.phoneId, data.size.toLong(), ProtocolCrypto.hex(sha256(data))).also {
            it.blob.write(data)
            it.plainSha = sha
            it.state = "ready"
            transfers[id] = it
        }
    }

    override fun close() {
        server.stop(0)
        plain.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val input = exchange.requestBody.readBytes()
            synchronized(this) { route(exchange, input) }
        } catch (e: Exception) {
            val fail = e as? Fail ?: Fail(400, "BAD_REQUEST")
            val error = buildJsonObject { putJsonObject("error") { put("code", fail.code); put("message", e.message ?: fail.code) } }
            Reply(fail.status, error.toString().toByteArray())
        }
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(x: HttpExchange, input: ByteArray): Reply {
        val m = x.requestMethod
        val s = x.requestURI.path.split("/").drop(1)
        val token = x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val body by lazy { Json.parseToJsonElement(input.decodeToString()).jsonObject }
        if (m == "GET" && s == listOf("update.json")) return Reply(200, (updateManifest ?: throw Fail(404, "NOT_FOUND")).toByteArray())
        if (s.size !in 2..4 || s[0] != "v1") throw Fail(404, "NOT_FOUND")
        when (s[1]) {
            "invitations" -> if (m == "POST" && s.size == 4 && s[3] == "claim") return claim(s[2], token, body)
            "pair-claims" -> if (s.size == 4) return pairClaim("$m ${s[3]}", claims[s[2]], token) { body }
            "pairs" -> {
                if (m == "GET" && s.size == 2) {
                    val p = pairs.firstOrNull { it.token == token } ?: throw Fail(401, "UNAUTHORIZED")
                    return ok(JsonArray(pairs.filter { !it.removed && it.phoneId == p.phoneId }.map {
                        buildJsonObject { put("pairId", it.pairId); put("phoneId", it.phoneId); put("desktopId", desktopId) }
                    }))
                }
                if (m == "DELETE" && s.size == 3) {
                    val p = device(token)
                    if (p.pairId != s[2]) throw Fail(404, "NOT_FOUND")
                    pairs.remove(p)
                    return ok(JsonObject(emptyMap()))
                }
            }
            "transfers" -> {
                val p = device(token)
                if (s.size == 2) {
                    if (m == "POST") return ok(create(p, body).json())
                    if (m == "GET" && x.requestURI.query == "status=ready") return ok(buildJsonObject {
                        put("items", JsonArray(transfers.values.filter { it.pair === p && it.receiverId == p.phoneId && it.state == "ready" }.map { it.json() }))
                    })
                    throw Fail(404, "NOT_FOUND")
                }
                val t = transfers[s[2]]?.takeIf { it.pair === p } ?: throw Fail(404, "NOT_FOUND")
                val toPhone = t.receiverId == p.phoneId
                when (if (s.size == 3) m else "$m ${s[3]}") {
                    "GET" -> return ok(t.json())
                    "DELETE" -> {
                        if (t.state == "created") t.state = "cancelled" else if (t.state != "cancelled") throw Fail(409, "CONFLICT")
                        return ok(t.json())
                    }
                    "PUT blob" -> if (!toPhone) return ok(upload(t, x.requestHeaders.getFirst("Upload-Offset"), input).json())
                    "GET upload-offset" -> if (!toPhone) return ok(buildJsonObject { put("offset", t.blob.size()) })
                    "GET blob" -> if (toPhone) return Reply(200, t.blob.toByteArray(), "application/octet-stream")
                    "POST receipt" -> if (toPhone) {
                        val at = body.str("receivedAt")
                        val mac = body.str("receiptMac")
                        t.receiptValid = runCatching {
                            Instant.parse(at)
                            ProtocolCrypto.verify(ProtocolCrypto.receiptProof(p.key, p.pairId, t.transferId, t.plainSha, at), decode(mac))
                        }.getOrDefault(false)
                        t.receivedAt = at
                        t.receiptMac = mac
                        t.state = "received"
                        return ok(t.json())
                    }
                }
            }
        }
        throw Fail(404, "NOT_FOUND")
    }

    private fun claim(invitationId: String, token: String?, body: JsonObject): Reply {
        val inv = invitations[invitationId]?.takeIf { it.token == token } ?: throw Fail(401, "UNAUTHORIZED")
        if (inv.used || !inv.expiresAt.isAfter(Instant.now())) throw Fail(410, "INVITATION_UNAVAILABLE")
        val phoneId = body.id("phoneId")
        val nonce = body.id("nonce")
        if (body.str("pairId") != inv.pairId) throw Fail(400, "BAD_REQUEST")
        inv.used = true
        val c = Claim(newId(), secret(), inv, phoneId, nonce)
        claims[c.id] = c
        return ok(buildJsonObject { put("claimId", c.id); put("claimToken", c.token); put("expiresAt", inv.expiresAt.toString()) }, 201)
    }

    /** The desktop checks the claim proof against its own and approves (or rejects) at once. */
    private fun pairClaim(step: String, c: Claim?, token: String?, body: () -> JsonObject): Reply {
        if (step == "POST received") {
            if (c == null || c.pair !== device(token)) throw Fail(404, "NOT_FOUND")
            return ok(JsonObject(emptyMap()))
        }
        if (c == null || c.token != token) throw Fail(401, "UNAUTHORIZED")
        val inv = c.invitation
        if (c.status == "pending" && !inv.expiresAt.isAfter(Instant.now())) c.status = "expired"
        when (step) {
            "PUT proof" -> if (c.status == "pending") {
                val key = decode(inv.pairKey)
                val proof = decode(body().str("claimProof"))
                val expected = ProtocolCrypto.claimProof(key, inv.pairId, c.phoneId, c.id, inv.id, c.nonce, inv.token)
                if (approveClaims && ProtocolCrypto.verify(expected, proof)) {
                    c.pair = PairRecord(inv.pairId, c.phoneId, key, secret()).also { pairs += it }
                    c.approveProof = ProtocolCrypto.b64url(ProtocolCrypto.approveProof(key, inv.pairId, c.id, proof))
                    c.status = "approved"
                } else {
                    c.status = "rejected"
                }
            }
            "GET result" -> {}
            else -> throw Fail(404, "NOT_FOUND")
        }
        return ok(buildJsonObject {
            put("status", c.status)
            c.pair?.let { put("approveProof", c.approveProof); put("deviceToken", it.token) }
        })
    }

    private fun create(p: PairRecord, body: JsonObject): Transfer {
        if (!desktopOnline) throw Fail(409, "TARGET_OFFLINE")
        val id = body.id("transferId")
        val length = body.str("cipherLength").toLong()
        val sha = body.str("cipherSha256")
        if (body.str("pairId") != p.pairId) throw Fail(400, "BAD_REQUEST")
        val t = transfers.getOrPut(id) { Transfer(id, p, p.phoneId, desktopId, length, sha) }
        if (t.pair !== p || t.cipherLength != length || t.cipherSha256 != sha) throw Fail(409, "CONFLICT")
        return t
    }

    /** Whole (no Upload-Offset) or resumable chunk; when complete, the desktop takes the file. */
    private fun upload(t: Transfer, offset: String?, input: ByteArray): Transfer {
        if (t.state != "created") throw Fail(409, "CONFLICT")
        if (offset == null) t.blob.reset() else if (offset.toLong() != t.blob.size().toLong()) throw Fail(409, "CONFLICT")
        t.blob.write(input)
        if (offset == null || t.blob.size() >= t.cipherLength) {
            val data = t.blob.toByteArray()
            if (data.size.toLong() != t.cipherLength || ProtocolCrypto.hex(sha256(data)) != t.cipherSha256) {
                t.state = "failed"
                throw Fail(400, "BLOB_MISMATCH")
            }
            t.state = "ready"
            if (loseUploads) transfers.remove(t.transferId) else deliver(t, data)
        }
        return t
    }

    /** The desktop decrypts, checks the metadata's sha256, stores the file and posts the receipt. */
    private fun deliver(t: Transfer, data: ByteArray) {
        val p = t.pair
        try {
            val (meta, plain) = ProtocolCrypto.decrypt(p.key, p.pairId, t.transferId, p.phoneId, desktopId, data)
            val m = Json.parseToJsonElement(meta.decodeToString()).jsonObject
            val sha = ProtocolCrypto.hex(sha256(plain))
            require(m.str("sha256") == sha && m.str("byteLength").toLong() == plain.size.toLong())
            received += ReceivedFile(m.str("originalName"), m.str("mime"), plain)
            val at = Instant.now().toString()
            t.receiptMac = ProtocolCrypto.b64url(ProtocolCrypto.receiptProof(p.key, p.pairId, t.transferId, sha, at))
            t.receivedAt = at
            t.state = "received"
        } catch (e: Exception) {
            t.state = "failed"
        }
    }

    private fun device(token: String?) = pairs.firstOrNull { it.token == token && !it.removed } ?: throw Fail(401, "UNAUTHORIZED")

    private fun ok(json: JsonElement, status: Int = 200) = Reply(status, json.toString().toByteArray())

    private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content

    private fun JsonObject.id(key: String) = str(key).also { if (!ID.matches(it)) throw Fail(400, "BAD_REQUEST") }

    companion object {
        private const val JSON = "application/json; charset=utf-8"
        private val ID = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")
        private val random = SecureRandom()

        @JvmStatic
        fun start() = RelayStandIn()

        @JvmStatic
        fun main(args: Array<String>) {
            val relay = start()
            println("relay: " + relay.url)
            println(relay.newInvitation())
            Thread.currentThread().join()
        }

        private fun newId() = UUID.randomUUID().toString()

        private fun secret() = ProtocolCrypto.b64url(ByteArray(32).also { random.nextBytes(it) })

        private fun decode(s: String): ByteArray = Base64.getUrlDecoder().decode(s)

        private fun sha256(b: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(b)
    }
}
