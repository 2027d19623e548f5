// Stand-in for Compose's column measure policy (foundation).
package unnamed;

public class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(int mode, int alignment, float spacingDp) {
        super(mode, alignment, spacingDp);
    }
}
