// Stand-in for androidx.core's FontsContractCompat.FontInfo (compile-only; no job runs through it).
package unnamed;

import android.net.Uri;

public class FontInfo {
    public int resultCode;
    public Uri uri;
}
