// Stand-in for Compose's FillElement (foundation) under its obfuscated name.
package unnamed;

public class xc0 extends y91 {
    public xc0(float widthFraction, float heightFraction) {
        super(FILL, widthFraction, heightFraction, 0, 0, 0L, null);
    }
}
