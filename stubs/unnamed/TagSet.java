// Stand-in for CameraX's TagBundle (compile-only; no job runs through it).
package unnamed;

import android.util.ArrayMap;

public class TagSet {
    public static final TagSet EMPTY = null;
    public final ArrayMap entries;

    public TagSet(ArrayMap entries) {
        this.entries = entries;
    }
}
