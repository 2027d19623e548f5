package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's file store as the image import reads it: R is the root, filesDir/transfers, and w(id)
 * is an item's plain file. StorageDirectory extends it.
 */
public class i81 {
    public final File R;

    /** For StorageDirectory's Compose role, which has no file store. */
    protected i81() {
        this.R = null;
    }

    public i81(Context context) {
        this.R = new File(context.getFilesDir(), "transfers");
        this.R.mkdirs();
    }

    public File w(String id) {
        return new File(this.R, id + ".image");
    }
}
