// Stand-in for Compose's Box/Column/Row measure policies (foundation): the mode, alignment and
// spacing a ComposeLayout uses.
package unnamed;

import android.content.Context;

public class LayoutPolicy implements MeasurePolicy {
    public final int mode;
    public final int alignment;
    public final float spacingDp;

    public LayoutPolicy(int mode, int alignment, float spacingDp) {
        this.mode = mode;
        this.alignment = alignment;
        this.spacingDp = spacingDp;
    }

    public int spacingPx(Context context) {
        return Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
    }
}
