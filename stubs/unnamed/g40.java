// Stand-in for Compose's Density (ui-unit): v0(px) = toDp.
package unnamed;

public class g40 {
    public final float density;

    public g40(float density) {
        this.density = density;
    }

    public float v0(int px) {
        return px / density;
    }
}
