// A merged static class. hasPhotoPermission is the app's photo permission check; defaultFontFamily and
// iterate stand in for Compose ui-text's default font family lookup and kotlin's sequence iterator
// builder (compile-only; no job runs through them).
// The other roles of this merged static class are added by their callers' groups.
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collections;
import java.util.Iterator;

public class PermissionUtils {
    public static Object defaultFontFamily(int kind) {
        return null;
    }

    public static Iterator<Object> iterate(Object block) {
        return Collections.emptyIterator();
    }

    /** Full access to the photos: READ_MEDIA_IMAGES from API 33, else READ_EXTERNAL_STORAGE. */
    public static String photoPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasPhotoPermission(Context context) {
        return context.checkSelfPermission(photoPermission()) == PackageManager.PERMISSION_GRANTED;
    }
}
