// Stand-in for Compose's columnMeasurePolicy (foundation).
package unnamed;

public class ColumnKt {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // Only a SpacedArrangement's space is kept here.
        float spacing = arrangement instanceof SpacedArrangement ? ((SpacedArrangement) arrangement).space : 0f;
        return new ColumnMeasurePolicy(ComposeLayout.COLUMN, alignment.gravity, spacing);
    }
}
