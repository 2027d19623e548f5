// Stand-in for Compose foundation's text classification call (compile-only; no job runs through it).
package unnamed;

public final class Classifier {
    private Classifier() {
    }

    public static Object classify(CharSequence source, Object options) {
        return null;
    }
}
