// Stand-in for Compose's Modifier (ui): a chain of elements that Modifier.applyTo turns into View
// properties: sizes into NodeParams, padding before the first background or clickable into margins
// and after it into padding, background into a drawable, clickable into a click listener.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    public Modifier then(Modifier other) {
        if (other == null || other instanceof ModifierCompanion) {
            return this;
        }
        if (this instanceof ModifierCompanion) {
            return other;
        }
        return new CombinedModifier(this, other);
    }

    void collect(List<ModifierElement> out) {
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public static GradientDrawable drawable(View view, long color, Shape shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ColorValues.argb(color));
        if (shape != null && shape.kind == Shape.CIRCLE) {
            drawable.setShape(GradientDrawable.OVAL);
        } else if (shape != null && shape.kind == Shape.ROUNDED) {
            drawable.setCornerRadius(px(view, shape.radius));
        }
        return drawable;
    }

    /** Applies modifier to view; returns whether it gave the view a background. */
    public static boolean applyTo(View view, Modifier modifier) {
        ArrayList<ModifierElement> elements = new ArrayList<>();
        if (modifier != null) {
            modifier.collect(elements);
        }
        ComposeLayout.NodeParams p = view.getLayoutParams() instanceof ComposeLayout.NodeParams
                ? (ComposeLayout.NodeParams) view.getLayoutParams() : new ComposeLayout.NodeParams();
        p.reset();
        boolean widthSet = false;
        boolean heightSet = false;
        boolean decorated = false;
        int[] margin = new int[4];
        int[] padding = new int[4];
        GradientDrawable background = null;
        kotlin.jvm.functions.Function0<?> onClick = null;
        boolean clickEnabled = true;
        float translationX = 0;
        float translationY = 0;
        boolean scroll = false;
        Object tag = null;
        for (ModifierElement e : elements) {
            switch (e.kind) {
                case ModifierElement.SIZE:
                    if (!Float.isNaN(e.a) && !widthSet) {
                        p.widthMode = ComposeLayout.FIXED;
                        p.widthValue = px(view, e.a);
                        widthSet = true;
                    }
                    if (!Float.isNaN(e.b) && !heightSet) {
                        p.heightMode = ComposeLayout.FIXED;
                        p.heightValue = px(view, e.b);
                        heightSet = true;
                    }
                    break;
                case ModifierElement.FILL:
                    if (!Float.isNaN(e.a) && !widthSet) {
                        p.widthMode = ComposeLayout.FILL;
                        p.widthValue = e.a;
                        widthSet = true;
                    }
                    if (!Float.isNaN(e.b) && !heightSet) {
                        p.heightMode = ComposeLayout.FILL;
                        p.heightValue = e.b;
                        heightSet = true;
                    }
                    break;
                case ModifierElement.HEIGHT_IN:
                    if (!Float.isNaN(e.a)) {
                        p.minHeight = px(view, e.a);
                    }
                    if (!Float.isNaN(e.b)) {
                        p.maxHeight = px(view, e.b);
                    }
                    break;
                // Only minimums are applied here. Compose's sizeIn also enforces a maximum width
                // and height.
                case ModifierElement.SIZE_IN:
                    if (!Float.isNaN(e.a)) {
                        p.minWidth = px(view, e.a);
                    }
                    if (!Float.isNaN(e.b)) {
                        p.minHeight = px(view, e.b);
                    }
                    break;
                case ModifierElement.PADDING: {
                    int[] target = decorated ? padding : margin;
                    target[0] += px(view, e.a);
                    target[1] += px(view, e.b);
                    target[2] += px(view, e.c);
                    target[3] += px(view, e.d);
                    break;
                }
                case ModifierElement.OFFSET:
                    translationX += px(view, e.a);
                    translationY += px(view, e.b);
                    break;
                case ModifierElement.BACKGROUND:
                    // Only the first background in the chain is kept. Compose draws every
                    // background, each in its own bounds.
                    if (background == null) {
                        background = drawable(view, e.color, (Shape) e.value);
                    }
                    decorated = true;
                    break;
                case ModifierElement.CLICKABLE:
                    onClick = (kotlin.jvm.functions.Function0<?>) e.value;
                    clickEnabled = e.a != 0;
                    decorated = true;
                    break;
                case ModifierElement.SCROLL:
                    scroll = true;
                    break;
                case ModifierElement.ALIGN:
                    p.gravity = ((Alignment) e.value).gravity;
                    break;
                case ModifierElement.WEIGHT:
                    p.weight = e.a;
                    break;
                case ModifierElement.TAG:
                    tag = e.value;
                    break;
                default:
                    break;
            }
        }
        p.setMargins(margin[0], margin[1], margin[2], margin[3]);
        view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        if (background != null) {
            view.setBackground(background);
        } else if (!(view instanceof EditText) && view.getBackground() instanceof GradientDrawable) {
            view.setBackground(null);
        }
        if (onClick != null) {
            kotlin.jvm.functions.Function0<?> click = onClick;
            boolean enabled = clickEnabled;
            view.setOnClickListener(v -> {
                if (enabled && v.isEnabled()) {
                    click.invoke();
                }
            });
        } else if (view.hasOnClickListeners() && view.getClass() == ComposeLayout.class) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        // Scroll takes effect only on a plain TextView and does nothing on other views, unlike
        // Compose's verticalScroll, which scrolls any layout.
        if (scroll && view instanceof TextView && !(view instanceof EditText)) {
            ((TextView) view).setMovementMethod(new ScrollingMovementMethod());
        }
        if (tag != null) {
            view.setTag(tag);
        }
        view.setLayoutParams(p);
        return background != null;
    }
}
