package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's file store as the image import reads it: transfersDir is filesDir/transfers, and imageFile(id)
 * is an item's plain file. StorageDirectory extends it.
 */
public class FileStore {
    public final File transfersDir;

    /** For StorageDirectory's Compose role, which has no file store. */
    protected FileStore() {
        this.transfersDir = null;
    }

    public FileStore(Context context) {
        this.transfersDir = new File(context.getFilesDir(), "transfers");
        this.transfersDir.mkdirs();
    }

    public File imageFile(String id) {
        return new File(this.transfersDir, id + ".image");
    }
}
