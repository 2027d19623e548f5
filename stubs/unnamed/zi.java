// Stand-in for Compose's BoxChildDataElement (foundation: BoxScope.align).
package unnamed;

public class zi extends y91 {
    public zi(Alignment alignment, boolean matchParentSize) {
        super(ALIGN, 0, 0, 0, 0, 0L, alignment);
    }
}
