// Stand-in for emoji2's MetadataRepo (compile-only; no job runs through it).
package unnamed;

import android.graphics.Typeface;

public class MetadataRepo {
    public MetadataRepo(Typeface typeface, Object metadata) {
    }
}
