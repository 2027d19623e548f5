// Stand-in for Compose ui-text's WordSegmentFinder; compile-only, no job runs through it.
package unnamed;

public class WordSegmentFinder extends SegmentFinder {
    public WordSegmentFinder(int kind, CharSequence text, Object wordIterator) {
    }
}
