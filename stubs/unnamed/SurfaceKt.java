// Stand-in for Material3's Surface: a Box with the colour as background, whose content runs with the
// content colour.
package unnamed;

/**
 * tonalElevation is ignored here, unlike Material3's Surface, which tints surface-coloured
 * backgrounds by it.
 */
public class SurfaceKt {
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        composer.createOrUseNode();
        ComposeLayout view = (ComposeLayout) composer.currentNode();
        boolean hasBackground = Modifier.applyTo(view, modifier);
        if (!hasBackground) {
            view.setBackground(Modifier.drawable(view, color, (defaults & 2) == 0 ? shape : null));
        }
        long saved = composer.contentColor;
        if ((defaults & 8) == 0 && contentColor != 0L && contentColor != ColorValues.UNSPECIFIED) {
            composer.contentColor = contentColor;
        }
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.contentColor = saved;
        composer.endNode(false);
    }
}
