// Stand-in for Compose's BoxWithConstraintsScope (foundation): a = density, b = constraints.
package unnamed;

public class hj {
    public final g40 a;
    public final long b;

    public hj(g40 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
