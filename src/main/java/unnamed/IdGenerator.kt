package unnamed

import java.net.URI
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.Json

/**
 * Ids, keys and relay addresses of the pairing protocol, and the one Json instance of the app.
 * Every check throws IllegalArgumentException, whose message the app shows.
 */
object IdGenerator {
    // The same lowercase 8-4-4-4-12 form that ProtocolCrypto demands of every id.
    private val idPattern = Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

    /** Exact keys: unknown keys are refused and optional fields at their default are left out. */
    @JvmStatic
    val json: Json = Json

    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()

    /** URL-safe Base64 without padding that must decode to exactly [length] bytes. */
    @JvmStatic
    fun decodeKey(text: String, length: Int): ByteArray {
        val bytes = runCatching { Base64.getUrlDecoder().decode(text) }.getOrNull()
        require(bytes != null && bytes.size == length) { "密钥格式无效" }
        return bytes
    }

    @JvmStatic
    fun requireValidId(id: String) {
        require(idPattern.matches(id)) { "标识格式无效" }
    }

    @JvmStatic
    fun validateId(id: String) = requireValidId(id)

    @JvmStatic
    fun validateSecret(secret: String): ByteArray = decodeKey(secret, 32)

    /** An absolute https URL with a host and nothing after it but an optional "/". */
    @JvmStatic
    fun validateRelay(url: String) {
        val uri = runCatching { URI(url) }.getOrNull()
        require(
            uri != null && uri.scheme == "https" && !uri.host.isNullOrEmpty() && uri.rawUserInfo == null &&
                uri.rawQuery == null && uri.rawFragment == null && (uri.rawPath.isNullOrEmpty() || uri.rawPath == "/")
        ) { "中转地址无效" }
    }

    /** The relay URL checked and without its trailing "/", ready for paths to be appended. */
    @JvmStatic
    fun normalizeUrl(url: String): String {
        validateRelay(url)
        return url.removeSuffix("/")
    }
}
