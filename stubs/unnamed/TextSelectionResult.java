// Stand-in for Compose ui-text's TextRange (packed start/end); compile-only, no job runs through it.
package unnamed;

public class TextSelectionResult {
    public static final long NONE = 0L;

    public TextSelectionResult(long packed) {
    }

    public static int startOf(long packed) {
        return 0;
    }

    public static int endOf(long packed) {
        return 0;
    }
}
