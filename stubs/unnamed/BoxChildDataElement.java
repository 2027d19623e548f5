// Stand-in for Compose's BoxChildDataElement (foundation: BoxScope.align).
package unnamed;

public class BoxChildDataElement extends ModifierElement {
    public BoxChildDataElement(Alignment alignment, boolean matchParentSize) {
        super(ALIGN, 0, 0, 0, 0, 0L, alignment);
    }
}
