/*
 * A modifier node that publishes scroll semantics for accessibility. It marks its element as a
 * container and exposes a scroll-by value callback. It also publishes a vertical or horizontal
 * axis range chosen by orientation, a scroll-to-index action, and the current scroll position read
 * from scrollState. The constructor stores its inputs, then builds the axis range and the optional
 * reverse-layout callback through initScrollAxis. applySemantics reads all of this state on each
 * pass, so the fields must be set before it runs.
 */
package unnamed;

public final class ScrollableNode extends ModifierNode implements SemanticsModifier {
    public Action density;
    /**
     * Read in applySemantics for the scroll position; its state value must be a Number.
     */
    public ChannelHolder scrollState;
    public Orientation orientation;
    public boolean reverseLayout;
    /**
     * Built by initScrollAxis from two ScrollLambda callbacks on this node. applySemantics throws
     * if it is null, which can only happen if this public field is later cleared.
     */
    public ScrollAxisRange scrollAxisRange;
    /**
     * Non-null only when reverseLayout was true at the last initScrollAxis call.
     */
    public ScrollCallback scrollCallback;
    /**
     * Created once per node and published as the ScrollBy property on every semantics pass.
     */
    public final ScrollCallback scrollValueCallback;

    public ScrollableNode(Action density, ChannelHolder scrollState, Orientation orientation, boolean reverseLayout) {
        this.density = density;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.scrollValueCallback = new ScrollCallback(this, 0);
        // Must come after the field assignments, because initScrollAxis reads reverseLayout.
        initScrollAxis();
    }

    @Override
    public final boolean isTransparent() {
        return false;
    }

    /**
     * Call this again after changing reverseLayout; otherwise the ScrollBy action keeps the
     * presence it had before.
     */
    public final void initScrollAxis() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollLambda(this, 0), new ScrollLambda(this, 1));
        this.scrollCallback = this.reverseLayout ? new ScrollCallback(this, 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        KProperty[] properties = SemanticsPropertyKeys.delegatedProperties;
        SemanticsPropertyKey isContainerKey = SemanticsProperties.IsContainer;
        KProperty kProperty = SemanticsPropertyKeys.delegatedProperties[6];
        Boolean trueValue = Boolean.TRUE;
        isContainerKey.getClass();
        receiver.set(isContainerKey, trueValue);
        ScrollCallback scrollValueCallback = this.scrollValueCallback;
        receiver.set(SemanticsProperties.ScrollBy, scrollValueCallback);
        Orientation orientation = this.orientation;
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        // Only Vertical selects the vertical range; any other value, including null, publishes a
        // horizontal range.
        if (orientation == Orientation.Vertical) {
            if (scrollAxisRange == null) {
                Objects2.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey verticalRange = SemanticsProperties.VerticalAxisRange;
            KProperty kProperty2 = SemanticsPropertyKeys.delegatedProperties[13];
            verticalRange.getClass();
            receiver.set(verticalRange, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                Objects2.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey horizontalRange = SemanticsProperties.HorizontalAxisRange;
            KProperty kProperty3 = SemanticsPropertyKeys.delegatedProperties[12];
            horizontalRange.getClass();
            receiver.set(horizontalRange, scrollAxisRange);
        }
        ScrollCallback scrollCallback = this.scrollCallback;
        // The ScrollBy action is added only for reverse layouts; otherwise no such action is set.
        if (scrollCallback != null) {
            receiver.set(SemanticsActions.ScrollBy, new AccessibilityAction(null, scrollCallback));
        }
        // Scroll-to-index is published on every pass, wrapped through ActionLambda with 18 and a
        // ScrollLambda of case 2.
        ScrollLambda scrollLambda = new ScrollLambda(this, 2);
        AccessibilityAction action = new AccessibilityAction(null, new ActionLambda(18, scrollLambda));
        receiver.set(SemanticsActions.ScrollToIndex, action);
        ChannelHolder channelHolder = this.scrollState;
        channelHolder.getClass();
        // The state's current value is cast to Number, so a non-numeric value throws
        // ClassCastException. Its int value, paired with 1, becomes the ScrollPosition.
        AxisValue axisValue = new AxisValue(((Number) channelHolder.state.getValue()).intValue(), 1);
        SemanticsPropertyKey scrollPositionKey = SemanticsProperties.ScrollPosition;
        KProperty kProperty4 = SemanticsPropertyKeys.delegatedProperties[24];
        scrollPositionKey.getClass();
        receiver.set(scrollPositionKey, axisValue);
    }
}
