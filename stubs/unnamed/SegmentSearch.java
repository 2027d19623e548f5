// Stand-in for Compose ui-text's range-for-rect segment search (below API 34); compile-only, no job runs through it.
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class SegmentSearch {
    public static int findSegment(TextLayout textLayout, Layout layout, LayoutHelper layoutHelper, int line, RectF rect,
            SegmentFinder segmentFinder, LambdaDispatcher inclusion, boolean fromStart) {
        return 0;
    }
}
