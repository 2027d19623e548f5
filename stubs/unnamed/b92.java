// Stand-in for kotlin's StringsKt (k0 substringAfterLast, m0 take, c0 isBlank, d0 lastIndexOf with
// its default-argument mask, b0 indexOfAny); forwards to the stdlib.
package unnamed;

import kotlin.text.StringsKt;

public class b92 {
    public static String k0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String m0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static boolean c0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int d0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static int b0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
