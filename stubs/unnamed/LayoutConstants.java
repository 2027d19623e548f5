// Stand-in for Compose's node setters (ComposeUiNode.SetMeasurePolicy, ...), alignments (ui) and
// Arrangement.Top (foundation).
package unnamed;

import android.view.Gravity;

public class LayoutConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_COMPOSITION_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3);
    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TOP_CENTER = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    /**
     * Gravity.RIGHT stays on the right in right-to-left layouts, unlike Compose's Alignment.End,
     * which follows layout direction.
     */
    public static final HorizontalAlignment END = new HorizontalAlignment(Gravity.RIGHT);
    public static final SpacedArrangement TOP = new SpacedArrangement(0f, null);
}
