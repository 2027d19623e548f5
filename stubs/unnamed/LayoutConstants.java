// Stand-in for Compose's node setters (ComposeUiNode.SetMeasurePolicy, ...), alignments (ui) and
// Arrangement.Top (foundation).
package unnamed;

import android.view.Gravity;

public class LayoutConstants {
    public static final eb SET_MEASURE_POLICY = new eb(0);
    public static final eb SET_COMPOSITION_LOCALS = new eb(1);
    public static final eb SET_COMPOSITE_KEY_HASH = new eb(2);
    public static final eb SET_MODIFIER = new eb(3);
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TOP_CENTER = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment END = new HorizontalAlignment(Gravity.RIGHT);
    public static final sd TOP = new sd(0f, null);
}
