// Stand-in for Compose ui-text's TextRange/Rect conversion helpers; compile-only, no job runs through it.
// The merged class's other role, PairQr's fingerprint check, hands on to the real CertificateSetup.
package unnamed;

import android.graphics.RectF;

public final class TextRangeUtils {
    public static RectF toRectF(RectArea rect) {
        return null;
    }

    public static long toTextRange(int start, int end) {
        return 0L;
    }

    public static long pack(int start, int end) {
        return 0L;
    }

    public static void checkTlsFingerprint(String relay, String fingerprint) {
        CertificateSetup.checkTlsFingerprint(relay, fingerprint);
    }
}
