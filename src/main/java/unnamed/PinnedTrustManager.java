/*
 * Trust manager that pins one server certificate. It accepts a chain only if its first certificate
 * is within its validity period and the lowercase hex SHA-256 of its encoded form equals
 * expectedFingerprint. Client certificates are always refused, and no accepted issuers are
 * advertised.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PinnedTrustManager implements X509TrustManager {
    public final String expectedFingerprint;

    public PinnedTrustManager(String expectedFingerprint) {
        this.expectedFingerprint = expectedFingerprint;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates unsupported");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            // An empty chain is reported as a missing certificate. A null chain fails on
            // chain.length, and that exception is rethrown as is.
            X509Certificate leaf = chain.length == 0 ? null : chain[0];
            if (leaf == null) throw new CertificateException("Missing certificate");
            leaf.checkValidity();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(leaf.getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so a 32-byte digest yields 64
                // characters. expectedFingerprint must use the same form, with no separators and
                // no uppercase letters.
                hex.append(String.format("%02x", b));
            }
            Charset charset = CharsetConstants.DEFAULT_CHARSET;
            if (MessageDigest.isEqual(hex.toString().getBytes(charset), expectedFingerprint.getBytes(charset))) return;
            throw new CertificateException("Local certificate mismatch");
        } catch (Throwable e) {
            // The catch also takes the CertificateExceptions thrown above and rethrows each
            // throwable unchanged, so checked exceptions from the digest lookup propagate without
            // wrapping.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows any throwable as is, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
