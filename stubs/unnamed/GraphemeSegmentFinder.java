// Stand-in for Compose ui-text's GraphemeClusterSegmentFinderApi29; compile-only, no job runs through it.
package unnamed;

import android.text.TextPaint;

public class GraphemeSegmentFinder extends SegmentFinder {
    public GraphemeSegmentFinder(CharSequence text, TextPaint paint) {
    }
}
