// Stand-in for Compose ui-text's GraphemeClusterSegmentFinderUnderApi29; compile-only, no job runs through it.
package unnamed;

public class LegacyGraphemeSegmentFinder extends SegmentFinder {
    public LegacyGraphemeSegmentFinder(CharSequence text) {
    }
}
