// Stand-in for Compose ui-text's TextLayout; compile-only, no job runs through it.
package unnamed;

import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The constructor stores nothing and every getter returns zero or null, unlike Compose's
 * TextLayout, which builds an Android Layout from its arguments.
 */
public class TextLayout {
    public Layout layout;
    public int lineCount;
    public TextPaint paint;
    public boolean clip;
    public int topOffset;
    public Rect clipBounds;

    public TextLayout(CharSequence text, float width, DrawState drawState, int alignment, TextUtils.TruncateAt ellipsize,
            int textDirection, boolean fallbackLineSpacing, int maxLines, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency, int justificationMode, FontFamilyResolver fontResolver) {
    }

    public int getHeight() {
        return 0;
    }

    public float getLineBottom(int line) {
        return 0.0f;
    }

    public float getLineTop(int line) {
        return 0.0f;
    }

    public int getLineForOffset(int offset) {
        return 0;
    }

    public int getLineEnd(int line) {
        return 0;
    }

    public void setStartEdge(int offset, boolean upstream) {
    }

    public void setEndEdge(int offset, boolean upstream) {
    }

    public LayoutHelper getLayoutHelper() {
        return null;
    }

    public Object getWordIterator() {
        return null;
    }
}
