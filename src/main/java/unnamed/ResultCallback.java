package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.syterio.app.QuickSendActivity;

import java.util.List;

/**
 * The pickers' results in QuickSendActivity: kind 0 gets the picked images and shares them (paired
 * only), kind 1 gets the picked document and imports and sends it. Nothing picked, or a state that
 * does not allow a quick send, only closes the activity.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final QuickSendActivity activity;
    public final int kind;

    public ResultCallback(QuickSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        QuickSendActivity activity = this.activity;
        if (kind == 0) {
            List<Uri> uris = (List<Uri>) result;
            if (uris != null && !uris.isEmpty() && activity.canQuickSend()) {
                ((PairingViewModel) activity.viewModel.getValue()).startShare(uris, true);
            }
        } else {
            Uri uri = (Uri) result;
            if (uri != null && activity.canQuickSend()) {
                // The grant of a picked document ends with this activity unless it is taken for good;
                // the import runs after finish().
                try {
                    activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (SecurityException notPersistable) {
                    // A provider that offers no persistable grant: the import reads it while it can.
                }
                ((PairingViewModel) activity.viewModel.getValue()).importDocument(uri);
            }
        }
        activity.finish();
    }
}
