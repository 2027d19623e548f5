// Stand-in for Compose's ImageBitmap (ui-graphics): a holds the Android Bitmap.
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmap {
    public final Bitmap a;

    public ImageBitmap(Bitmap bitmap) {
        this.a = bitmap;
    }
}
