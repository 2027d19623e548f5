// Stand-in for Compose's PaddingValues (foundation).
package unnamed;

public class xj1 {
    public final float horizontal;
    public final float vertical;

    public xj1(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
