// Stand-in for Compose's FillElement (foundation).
package unnamed;

public class FillElement extends ModifierElement {
    public FillElement(float widthFraction, float heightFraction) {
        super(FILL, widthFraction, heightFraction, 0, 0, 0L, null);
    }
}
