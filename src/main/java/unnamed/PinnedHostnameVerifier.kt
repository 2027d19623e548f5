package unnamed

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Accepts only [host], the relay's own host. The pinned leaf certificate is the trust anchor, so
 * no subjectAltName is demanded: a desktop's self-signed certificate may carry none.
 */
class PinnedHostnameVerifier(private val host: String) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean = hostname.equals(host, ignoreCase = true)
}
