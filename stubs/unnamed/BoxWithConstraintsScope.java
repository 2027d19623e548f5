// Stand-in for Compose's BoxWithConstraintsScope (foundation): the density and the constraints.
package unnamed;

public class BoxWithConstraintsScope {
    public final LayoutDensity density;
    public final long constraints;

    public BoxWithConstraintsScope(LayoutDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
