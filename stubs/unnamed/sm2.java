// Stand-in for emoji2's SpannableBuilder (compile-only; no job runs through it).
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class sm2 extends SpannableStringBuilder {
    public sm2(Spannable text) {
        super(text);
    }
}
