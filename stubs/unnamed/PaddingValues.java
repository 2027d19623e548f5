// Stand-in for Compose's PaddingValues (foundation).
package unnamed;

/**
 * Holds only a horizontal and a vertical amount, unlike Compose's four-sided PaddingValues
 * interface.
 */
public class PaddingValues {
    public final float horizontal;
    public final float vertical;

    public PaddingValues(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
