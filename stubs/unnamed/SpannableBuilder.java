// Stand-in for emoji2's SpannableBuilder (compile-only; no job runs through it).
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class SpannableBuilder extends SpannableStringBuilder {
    public SpannableBuilder(Spannable text) {
        super(text);
    }
}
