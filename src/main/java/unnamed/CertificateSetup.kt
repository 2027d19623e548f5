package unnamed

import java.net.URI

/** The check a pinned relay must pass before TLS trusts only its certificate. */
object CertificateSetup {
    private val fingerprintPattern = Regex("[0-9a-f]{64}")

    /**
     * A fingerprint, when given, must be the lowercase hex SHA-256 of the leaf certificate, and the
     * relay must then be https. Without one the relay is trusted through the system CAs.
     */
    @JvmStatic
    fun checkTlsFingerprint(relay: String, fingerprint: String?) {
        if (fingerprint == null) return
        require(runCatching { URI(relay).scheme }.getOrNull() == "https") { "局域网连接必须使用 https" }
        require(fingerprintPattern.matches(fingerprint)) { "证书指纹格式无效" }
    }

    @JvmStatic
    fun check(relay: String, fingerprint: String?) = checkTlsFingerprint(relay, fingerprint)
}
