// Stand-in for Compose ui-text's range-for-rect helper from API 34; compile-only, no job runs through it.
package unnamed;

import android.graphics.RectF;

public final class LineBreakHelper {
    public static int[] findLineRange(TextLayout textLayout, RectF rect, int granularity, LambdaDispatcher inclusion) {
        return null;
    }
}
