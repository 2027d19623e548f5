// Stand-in for Compose's layouts (foundation: Column, Row, Box, LazyColumn, BoxWithConstraints,
// Canvas; ui: AndroidView; ui/material3: Dialog). LazyColumn is an eager scrolling column; a dialog
// is an overlay above the whole composition in the same view tree.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public final class Layouts {
    static final int KEY_SCROLL = 0x7e0101;
    static final int KEY_DIALOG = 0x7e0102;
    static final int KEY_ANDROID_VIEW = 0x7e0103;
    static final int KEY_CANVAS = 0x7e0104;

    private Layouts() {
    }

    private static void layout(Composer composer, LayoutPolicy policy, Modifier modifier, kotlin.jvm.functions.Function0<?> content) {
        composer.startReusableNode();
        composer.createOrUseNode();
        ComposeLayout view = (ComposeLayout) composer.currentNode();
        view.setPolicy(policy);
        Modifier.applyTo(view, modifier);
        content.invoke();
        composer.endNode(false);
    }

    public static void column(Composer composer, Modifier modifier, float spacing, int horizontalGravity,
            kotlin.jvm.functions.Function0<?> content) {
        layout(composer, new LayoutPolicy(ComposeLayout.COLUMN, horizontalGravity, spacing), modifier, content);
    }

    public static void row(Composer composer, Modifier modifier, float spacing, kotlin.jvm.functions.Function0<?> content) {
        // Rows here are always centred vertically with no way to choose, unlike Compose's Row,
        // whose verticalAlignment defaults to Alignment.Top.
        layout(composer, new LayoutPolicy(ComposeLayout.ROW, Gravity.CENTER_VERTICAL, spacing), modifier, content);
    }

    public static void box(Composer composer, Modifier modifier, int gravity, kotlin.jvm.functions.Function0<?> content) {
        layout(composer, new LayoutPolicy(ComposeLayout.BOX, gravity, 0f), modifier, content);
    }

    /** LazyColumn: every item composes at once inside a ScrollView. */
    public static void lazyColumn(Composer composer, Modifier modifier, float spacing, kotlin.jvm.functions.Function0<?> content) {
        ScrollView view = composer.startNode(KEY_SCROLL, ScrollView.class, context -> {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(new ComposeLayout(context), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return scroll;
        });
        ComposeLayout inner = (ComposeLayout) view.getChildAt(0);
        inner.setPolicy(new LayoutPolicy(ComposeLayout.COLUMN, Gravity.START, spacing));
        Modifier.applyTo(view, modifier);
        composer.setChildContainer(inner);
        content.invoke();
        composer.endNode(false);
    }

    /** A LazyColumn item: a group keyed by key whose content gets a LazyItemScope. */
    public static void item(Composer composer, Object key, kotlin.jvm.functions.Function3<Object, Object, Object, ?> content) {
        composer.key(key, () -> content.invoke(new LazyItemScope(), composer, 0));
    }

    /** BoxWithConstraints: the content gets the size of the root view (or of the display before layout). */
    public static void boxWithConstraints(Composer composer, Modifier modifier,
            kotlin.jvm.functions.Function3<Object, Object, Object, ?> content) {
        layout(composer, new LayoutPolicy(ComposeLayout.BOX, Gravity.TOP | Gravity.START, 0f), modifier, () -> {
            View root = composer.currentNode().getRootView();
            android.util.DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
            // Nesting is ignored. Compose takes the constraints from the parent's measurement, but
            // here a box inside a small parent still reports the full window size.
            int width = root != null && root.getWidth() > 0 ? root.getWidth() : metrics.widthPixels;
            int height = root != null && root.getHeight() > 0 ? root.getHeight() : metrics.heightPixels;
            content.invoke(new BoxWithConstraintsScope(new LayoutDensity(metrics.density), Constraints.pack(width, height)), composer, 0);
            return null;
        });
    }

    public static void androidView(Composer composer, Modifier modifier,
            kotlin.jvm.functions.Function1<Context, ? extends View> factory) {
        View view = composer.startNode(KEY_ANDROID_VIEW, View.class, factory::invoke);
        Modifier.applyTo(view, modifier);
        composer.endNode(false);
    }

    public static void canvas(Composer composer, Modifier modifier, kotlin.jvm.functions.Function1<Object, Object> onDraw) {
        CanvasView view = composer.startNode(KEY_CANVAS, CanvasView.class, CanvasView::new);
        view.drawBlock = onDraw;
        Modifier.applyTo(view, modifier);
        view.invalidate();
        composer.endNode(false);
    }

    /** Dialog: a scrim over the whole composition with a card holding content; a tap outside dismisses. */
    public static void dialog(Composer composer, kotlin.jvm.functions.Function0<?> onDismissRequest,
            kotlin.jvm.functions.Function0<?> content) {
        ComposeLayout scrim = composer.startNode(KEY_DIALOG, ComposeLayout.class, ComposeLayout::new);
        scrim.setPolicy(new LayoutPolicy(ComposeLayout.BOX, Gravity.CENTER, 0f));
        Modifier.applyTo(scrim, Modifiers.background(Modifiers.clickable(Modifiers.fillMaxSize(null), true, onDismissRequest),
                ColorValues.color(0x99000000L), null));
        ColorScheme scheme = (ColorScheme) composer.consume(LocalColors.Current);
        Modifier card = Modifiers.padding(Modifiers.clickable(Modifiers.background(
                Modifiers.padding(Modifiers.fillMaxWidth(null, 1f), 24f), scheme.surface, Shapes.rounded(24f)), true, () -> null), 24f);
        column(composer, card, 12f, Gravity.START, content);
        composer.endNode(true);
    }
}
