package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers under the name the recovered code uses. */
public final class StringSuffixes {
    private StringSuffixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
