// Stand-in for Compose ui-text's TextRange/Rect conversion helpers; compile-only, no job runs through it.
package unnamed;

import android.graphics.RectF;

public final class TextRangeUtils {
    public static RectF toRectF(RectArea rect) {
        return null;
    }

    public static long toTextRange(int start, int end) {
        return 0L;
    }

    public static long pack(int start, int end) {
        return 0L;
    }
}
