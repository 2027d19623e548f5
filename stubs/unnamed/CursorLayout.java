// Stand-in for Compose ui-text's TextLayout as HorizontalPositionCache reads it; compile-only, no job runs through it.
package unnamed;

import android.text.Layout;

public class CursorLayout {
    public Layout layout;

    public int lineEnd(int line) {
        return 0;
    }

    public float horizontalOffset(int offset, boolean upstream) {
        return 0.0f;
    }

    public float verticalOffset(int offset, boolean upstream) {
        return 0.0f;
    }
}
