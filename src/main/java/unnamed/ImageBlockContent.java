/*
 * Composable content that shows ImageContent at a fixed size when one is given, and otherwise
 * directly with the caller's modifier. With a size, it emits a layout node whose modifier carries
 * the width and height and whose measure policy aligns content to the top start, then renders the
 * image as its only child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageBlockContent implements Function2 {
    public final long size;
    public final Modifier modifier;

    public ImageBlockContent(long size, Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The changed bits decide through shouldExecute whether the body runs. When it doesn't,
        // skipToGroupEnd keeps the output composed earlier.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.size;
            Modifier modifier = this.modifier;
            // 9205357640488583168L is the packed value of an unspecified size
            if (size != 9205357640488583168L) {
                // Each branch opens its own replace group, so switching between sized and unsized
                // output discards the other branch's content.
                composer.startReplaceGroup(-1244013944);
                Modifier sized = SizeModifiers.size(modifier, DpSizes.getWidth(size), DpSizes.getHeight(size), 0.0F, 0.0F, 12);
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.TOP_START, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, sized);
                // A new node is created only while inserting; otherwise the existing one is
                // reused. The measure policy, composition locals, key hash and modifier are set
                // before the child is composed.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE);
                } else {
                    composer.useNode();
                }
                Updaters.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                Updaters.set(LayoutConstants.SET_COMPOSITION_LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                Updaters.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
                Updaters.updateCompositeKeyHash(composer);
                Updaters.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                // The child gets a null modifier because the caller's modifier, with the size,
                // already sits on the wrapping node.
                ImageContent.render(null, composer, 0, 1);
                // end(true) closes the layout node, and end(false) then closes the replace group
                // opened above.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1243644858);
                ImageContent.render(modifier, composer, 0, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
