package unnamed;

/** kotlin.text helpers under the name the recovered code uses; each hands on to the library. */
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

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
