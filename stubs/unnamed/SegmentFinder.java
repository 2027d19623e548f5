// Stand-in for Compose ui-text's SegmentFinder; compile-only, no job runs through it.
package unnamed;

public class SegmentFinder {
    public int startBoundary(int offset) {
        return 0;
    }

    public int endBoundary(int offset) {
        return 0;
    }
}
