// Stand-in for Compose ui-text's span lookup helper; compile-only, no job runs through it.
package unnamed;

import android.text.Spannable;

public final class SpanUtils {
    public static boolean hasSpan(Spannable spannable, Class type) {
        return false;
    }
}
