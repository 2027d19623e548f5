// Stand-in for kotlin.Pair (Q = first, R = second), as the renamed code builds and reads it.
package unnamed;

public class dk1 {
    public final Object Q;
    public final Object R;

    public dk1(Object first, Object second) {
        this.Q = first;
        this.R = second;
    }
}
