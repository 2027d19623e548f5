package unnamed;

/**
 * Static helpers merged under one name. PairQr reaches the relay fingerprint check here; it hands
 * on to CertificateSetup.
 */
public final class TextRangeUtils {
    public static void checkTlsFingerprint(String relay, String fingerprint) {
        CertificateSetup.checkTlsFingerprint(relay, fingerprint);
    }
}
