// Stand-in for Compose's Box measure policy (foundation: maybeCachedBoxMeasurePolicy).
package unnamed;

public class BoxLayouts {
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(ComposeLayout.BOX, alignment.gravity, 0);
    }
}
