// Stand-in for Material3's Icon: an ImageView drawing the vector icon, 24dp unless the modifier sizes
// it, tinted with the content colour when no tint is given (defaults bit 8).
package unnamed;

import android.widget.ImageView;

public class IconKt {
    static final int KEY_ICON = 0x7e0003;

    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageView view = composer.startNode(KEY_ICON, ImageView.class, ImageView::new);
        Modifier.applyTo(view, modifier);
        ComposeLayout.NodeParams params = (ComposeLayout.NodeParams) view.getLayoutParams();
        if (params.widthMode == ComposeLayout.WRAP) {
            params.widthMode = ComposeLayout.FIXED;
            params.widthValue = Modifier.px(view, 24f);
        }
        if (params.heightMode == ComposeLayout.WRAP) {
            params.heightMode = ComposeLayout.FIXED;
            params.heightValue = Modifier.px(view, 24f);
        }
        long color = (defaults & 8) == 0 && tint != ColorValues.UNSPECIFIED ? tint : composer.contentColor;
        view.setImageDrawable(new IconDrawable(icon, ColorValues.argb(color)));
        view.setContentDescription(contentDescription);
        composer.endNode(false);
    }
}
