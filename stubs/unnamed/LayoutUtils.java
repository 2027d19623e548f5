// Stand-in for Compose ui-text's line lookup helper; compile-only, no job runs through it.
package unnamed;

import android.text.Layout;

public final class LayoutUtils {
    public static int findLine(Layout layout, int offset, boolean upstream) {
        return 0;
    }
}
