// Stand-in for Compose ui-text's AndroidTextPaint (setColor(long) is Paint's own).
// Compile-only; no job runs through it.
package unnamed;

import android.text.TextPaint;

public class DrawState extends TextPaint {
    public int mode;

    public void setBrush(Brush brush, long size, float alpha) {
    }

    public void setShadow(Shadow shadow) {
    }

    public void setDecoration(TextDecoration decoration) {
    }

    public void setStyle(DrawStyle style) {
    }

    public void setMode(int mode) {
    }
}
