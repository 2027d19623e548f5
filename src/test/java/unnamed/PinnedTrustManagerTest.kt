/*
 * Checks that PinnedTrustManager accepts a chain whose certificate matches the pinned fingerprint
 * and throws CertificateException for another certificate with the same common name.
 */
package unnamed

import java.security.MessageDigest
import java.security.cert.CertificateException
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertThrows
import org.junit.Test

class PinnedTrustManagerTest {
    @Test
    fun trustsOnlyThePinnedLeaf() {
        val pinned = HeldCertificate.Builder().commonName("127.0.0.1").build().certificate
        val other = HeldCertificate.Builder().commonName("127.0.0.1").build().certificate
        // Lowercase hex of the SHA-256 over the DER encoding, two digits per byte, so 64
        // characters.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(pinned.encoded).joinToString("") { "%02x".format(it) }
        val manager = PinnedTrustManager(fingerprint)

        manager.checkServerTrusted(arrayOf(pinned), "ECDHE_ECDSA")
        assertThrows(CertificateException::class.java) { manager.checkServerTrusted(arrayOf(other), "ECDHE_ECDSA") }
    }
}
