// Stand-in for Compose's Density (ui-unit) as BoxWithConstraintsScope hands it: toDp(px).
package unnamed;

public class LayoutDensity {
    public final float density;

    public LayoutDensity(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
