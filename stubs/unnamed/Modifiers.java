// Stand-in for Compose's modifier factories (foundation/ui: size, fill, padding, offset, background,
// clickable, verticalScroll, align, weight, testTag). Dimensions are dp; NaN means "not given".
package unnamed;

public final class Modifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(1f, 1f);

    private Modifiers() {
    }

    private static Modifier with(Modifier modifier, ModifierElement element) {
        return (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(element);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return with(modifier, new FillElement(fraction, Float.NaN));
    }

    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return with(modifier, new FillElement(Float.NaN, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return with(modifier, FILL_MAX_SIZE);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return with(modifier, new ModifierElement(ModifierElement.SIZE, width, height, 0, 0, 0L, null));
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return with(modifier, new ModifierElement(ModifierElement.HEIGHT_IN, min, max, 0, 0, 0L, null));
    }

    public static Modifier sizeIn(Modifier modifier, float minWidth, float minHeight) {
        return with(modifier, new ModifierElement(ModifierElement.SIZE_IN, minWidth, minHeight, 0, 0, 0L, null));
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return with(modifier, new ModifierElement(ModifierElement.PADDING, start, top, end, bottom, 0L, null));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its defaults mask: bits 1 and 2 leave horizontal and vertical at 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(start, top, end) with its defaults mask: bits 1, 2 and 4 leave start, top and end at 0. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, 0f);
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return with(modifier, new ModifierElement(ModifierElement.OFFSET, x, y, 0, 0, 0L, null));
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return with(modifier, new ModifierElement(ModifierElement.BACKGROUND, 0, 0, 0, 0, color, shape));
    }

    /** clip(shape): a View keeps its children inside its bounds already, so nothing more applies. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ignored(modifier);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
        return with(modifier, new ModifierElement(ModifierElement.CLICKABLE, enabled ? 1 : 0, 0, 0, 0, 0L, onClick));
    }

    /** clickable with its defaults mask: bit 1 leaves enabled at its default, true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return clickable(modifier, (defaults & 1) != 0 || enabled, onClick);
    }

    public static Modifier verticalScroll(Modifier modifier) {
        return with(modifier, new ModifierElement(ModifierElement.SCROLL, 0, 0, 0, 0, 0L, null));
    }

    /** verticalScroll(state, enabled): the scrolling View keeps its own position. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier);
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return with(modifier, new BoxChildDataElement(alignment, false));
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return with(modifier, new ModifierElement(ModifierElement.WEIGHT, weight, 0, 0, 0, 0L, null));
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return with(modifier, new ModifierElement(ModifierElement.TAG, 0, 0, 0, 0, 0L, tag));
    }

    /** clip, graphicsLayer and other drawing-only modifiers: nothing to apply to a View. */
    /** graphicsLayer(block): nothing to apply to a View. */
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1<?, ?> block) {
        return ignored(modifier);
    }

    public static Modifier ignored(Modifier modifier) {
        return modifier == null ? ModifierCompanion.INSTANCE : modifier.then(null);
    }
}
