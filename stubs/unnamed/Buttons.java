// Stand-in for Material3's Text and Button: Text is a TextView, Button a clickable row whose content
// runs with the button's content colour. Default masks are honoured as Compose's defaults bits.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class Buttons {
    static final int KEY_TEXT = 0x7e0001;
    static final int KEY_BUTTON = 0x7e0002;

    /**
     * Unlike Material3's Text, this ignores fontStyle, fontWeight, letterSpacing, lineHeight,
     * overflow, softWrap and minLines; boldness comes only from the style, and the style's colour
     * is never read.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextView view = composer.startNode(KEY_TEXT, TextView.class, TextView::new);
        Modifier.applyTo(view, modifier);
        if (!String.valueOf(text).contentEquals(view.getText())) {
            view.setText(text);
        }
        TextStyle resolvedStyle = (defaults & (1 << 17)) == 0 && style != null ? style : null;
        // A colour of 0L, which is Transparent in Compose, falls back to the content colour here.
        long resolvedColor = (defaults & 4) == 0 && color != ColorValues.UNSPECIFIED && color != 0L ? color : composer.contentColor;
        view.setTextColor(ColorValues.argb(resolvedColor));
        float size = (defaults & 16) == 0 && fontSize != 0L ? TextUnit.value(fontSize)
                : resolvedStyle != null ? resolvedStyle.fontSize : 14f;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(null, resolvedStyle != null && resolvedStyle.bold ? Typeface.BOLD : Typeface.NORMAL);
        boolean centered = (defaults & (1 << 10)) == 0 && textAlign != null && textAlign.value == 3;
        view.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        if ((defaults & (1 << 14)) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        composer.endNode(false);
    }

    /** Text with the defaults for everything but the modifier, colour (0 = default), size (0 = default) and style. */
    public static void text(String text, Modifier modifier, long color, float sizeSp, TextStyle style, Composer composer) {
        int defaults = 0x3FFFE & ~2;
        if (color != 0L) {
            defaults &= ~4;
        }
        if (sizeSp > 0) {
            defaults &= ~16;
        }
        if (style != null) {
            defaults &= ~(1 << 17);
        }
        text(text, modifier, color, sizeSp > 0 ? TextUnit.sp(sizeSp) : 0L, null, null, 0L, null, 0L, 0, true, 0, 0, style,
                composer, 0, 0, defaults);
    }

    /**
     * Unlike Material3's Button, elevation and border are ignored, and there is no contentPadding
     * parameter: the padding is always ButtonDefaults.ContentPadding.
     */
    public static void render(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, Object elevation, Object border, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content,
            Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonColors resolved = (defaults & 16) == 0 && colors != null ? colors : ButtonDefaults.buttonColors((ColorScheme) composer.consume(LocalColors.Current));
        Shape resolvedShape = (defaults & 8) == 0 && shape != null ? shape : Shapes.rounded(20f);
        ComposeLayout view = composer.startNode(KEY_BUTTON, ComposeLayout.class, ComposeLayout::new);
        view.setPolicy(new LayoutPolicy(ComposeLayout.ROW, Gravity.CENTER_VERTICAL, 0f));
        boolean hasBackground = Modifier.applyTo(view, modifier);
        ComposeLayout.NodeParams params = (ComposeLayout.NodeParams) view.getLayoutParams();
        params.minHeight = Math.max(params.minHeight, Modifier.px(view, 40f));
        int horizontal = Modifier.px(view, ButtonDefaults.ContentPadding.horizontal);
        int vertical = Modifier.px(view, ButtonDefaults.ContentPadding.vertical);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        if (!hasBackground) {
            long background = isEnabled ? resolved.containerColor : resolved.disabledContainerColor;
            view.setBackground(background == 0L ? null : Modifier.drawable(view, background, resolvedShape));
        }
        view.setEnabled(isEnabled);
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
        long saved = composer.contentColor;
        composer.contentColor = isEnabled ? resolved.contentColor : resolved.disabledContentColor;
        content.invoke(RowScope.INSTANCE, composer, 0);
        composer.contentColor = saved;
        composer.endNode(false);
    }

    /** Material3's TextButton: no container, the primary colour for its content. */
    public static void textButton(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled,
            long contentColor, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, Composer composer) {
        // Material3's TextButton takes a ButtonColors; here only the content colour is passed, and
        // 0L means the primary colour.
        ColorScheme scheme = (ColorScheme) composer.consume(LocalColors.Current);
        long color = contentColor != 0L ? contentColor : scheme.primary;
        render(onClick, modifier, enabled, null, new ButtonColors(0L, color, 0L, ColorValues.copy(0.38f, scheme.onSurface)),
                null, null, content, composer, 0, 0);
    }
}
