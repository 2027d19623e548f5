/*
 * Routes three unrelated callbacks through one Function2 type. Two branches pass the stored
 * target, the enabled flag, the composer and updateChangedFlags(1) on to a composable call. The
 * third paints a filled circle in the slider's track color. invoke casts target back to the type
 * its constructor took, so kind and target must stay paired.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serving three callbacks. kind, fixed by the constructor used, picks the branch in invoke,
 * and the int parameters are not stored.
 */
public final class SwitchLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * The trailing int is accepted but discarded.
     */
    public SwitchLambda(TextSelectionManager holder, boolean enabled, int i) {
        this.kind = 0;
        this.target = holder;
        this.enabled = enabled;
    }

    public SwitchLambda(boolean enabled, p21 items, int i) {
        this.kind = 1;
        this.enabled = enabled;
        this.target = items;
    }

    public SwitchLambda(SliderColors provider, boolean enabled) {
        this.kind = 2;
        this.target = provider;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object target = this.target;
        // Branches 0 and 1 treat a as the Composer and ignore b; the default branch treats a as a
        // DrawScope and b as the Offset of the center.
        switch (kind) {
            case 0: {
                TextSelectionManager holder = (TextSelectionManager) target;
                Composer composer = (Composer) a;
                pu0.c(holder, enabled, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                p21 items = (p21) target;
                Composer composer = (Composer) a;
                d6.f(enabled, items, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            default: {
                SliderColors provider = (SliderColors) target;
                DrawScope drawScope = (DrawScope) a;
                Offset box = (Offset) b;
                SliderDefaults sl = SliderDefaults.INSTANCE;
                // The color comes from provider.trackColor with the stored enabled flag and true.
                long fromColor = provider.trackColor(enabled, true);
                float thickness = SliderDefaults.TrackStopIndicatorSize;
                // The Offset's packed long is passed straight through as the circle's center.
                long center = box.packedValue;
                // The second argument is half of SliderDefaults.TrackStopIndicatorSize after conversion by toPx, with the color from
                // provider.trackColor(enabled, true).
                DrawScope.drawCircle(drawScope, fromColor, drawScope.toPx(thickness) / 2.0F, center, 120);
                return unit;
            }
        }
    }
}
