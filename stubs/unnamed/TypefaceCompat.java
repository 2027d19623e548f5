// Stand-in for androidx.core's TypefaceCompat implementation (compile-only; no job runs through it).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCompat {
    public static final TypefaceCompat impl = new TypefaceCompat();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
