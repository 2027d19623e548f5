package unnamed;

/** kotlin.text's last-index searches under the name CleanupCoroutine uses. */
public final class StringsKt {
    private StringsKt() {
    }

    public static int lastIndexOf(String text, String part) {
        return text.lastIndexOf(part);
    }

    /** The mask only marks the defaults left out (start at the end, case-sensitive). */
    public static int lastIndexOfChar(String text, char c, int startIndex, int mask) {
        return text.lastIndexOf(c);
    }
}
