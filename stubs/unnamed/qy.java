// Stand-in for androidx.core's ContentCaptureSessionCompat helper (compile-only; no job runs through it).
package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class qy {
    public static AutofillId b(ContentCaptureSession session, AutofillId parent, long virtualId) {
        return session.newAutofillId(parent, virtualId);
    }
}
