/*
 * Lays out one child that may be wider than its slot, so it can scroll horizontally. When the
 * child's intrinsic width does not fit, measure lets the child take unbounded width. It then
 * reports a size clipped to the incoming maximum width and hands placement to a
 * PlaceScrolledChild, which receives this modifier, the measured child and the clipped width.
 * equals, hashCode and toString work on the four fields.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements MeasuringModifier {
    /**
     * Compared by reference in equals, not with equals.
     */
    public final DiffSource scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextHolder transformedText;
    public final Action textLayoutResultProvider;

    public HorizontalScrollLayoutModifier(DiffSource scrollerPosition, int cursorOffset, TransformedTextHolder transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints) {
        long childConstraints;
        // Example: with max width 300 and a child intrinsic width of 250, the constraints pass
        // unchanged; at 300 or more the width becomes unbounded.
        if (child.maxIntrinsicWidth(LayoutConstraints.maxHeightOf(constraints)) < LayoutConstraints.maxWidthOf(constraints)) {
            childConstraints = constraints;
        } else {
            // Lets the child measure wider than the available space so it can scroll horizontally
            childConstraints = LayoutConstraints.copyConstraints(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        MeasuredChild measured = child.measure(childConstraints);
        int measuredWidth = measured.width;
        int maxWidth = LayoutConstraints.maxWidthOf(constraints);
        // The reported width never exceeds the incoming maximum: a child measured at 800 against
        // max 300 gives 300, while the full measured child is still handed to PlaceScrolledChild.
        int width = Math.min(measuredWidth, maxWidth);
        int height = measured.height;
        return context.layout(width, height, EmptyLineMap.instance, new PlaceScrolledChild(this, context, measured, width));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier)obj;
        return this.scrollerPosition == other.scrollerPosition
                && this.cursorOffset == other.cursorOffset
                && this.transformedText.equals(other.transformedText)
                && Objects2.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from scrollerPosition's hash, with
        // HashUtils.combine mixing in cursorOffset.
        return this.textLayoutResultProvider.hashCode()
                + ((this.transformedText.hashCode()
                                + HashUtils.combine(
                                        this.cursorOffset,
                                        this.scrollerPosition.hashCode() * 31,
                                        31))
                        * 31);
    }

    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition="
                + this.scrollerPosition
                + ", cursorOffset="
                + this.cursorOffset
                + ", transformedText="
                + this.transformedText
                + ", textLayoutResultProvider="
                + this.textLayoutResultProvider
                + ")";
    }
}
