// Stand-in for Compose's Alignment (ui): an Android gravity.
package unnamed;

public class xh {
    public final int gravity;

    public xh(int gravity) {
        this.gravity = gravity;
    }
}
