// Stand-in for androidx.activity's ActivityResultContracts (an AAR-only library), by kind: 2 is
// PickMultipleVisualMedia(10) (the photo picker, up to 10 images; the result is a list of URIs, empty
// when nothing was picked), 1 is OpenDocument (input the MIME types; the result is one URI or null).
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Object input) {
        if (kind == 2) {
            return new Intent(MediaStore.ACTION_PICK_IMAGES).setType((String) input).putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
    }

    public Object parseResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        if (kind != 2) {
            return ok ? data.getData() : null;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (ok) {
            if (data.getData() != null) {
                uris.add(data.getData());
            }
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                if (!uris.contains(clip.getItemAt(i).getUri())) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        return uris;
    }
}
