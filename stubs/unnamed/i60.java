// Stand-in for Compose's Dp (ui-unit): Q is the value.
package unnamed;

public class i60 implements Comparable<i60> {
    public final float Q;

    public i60(float value) {
        this.Q = value;
    }

    @Override
    public int compareTo(i60 other) {
        return Float.compare(Q, other.Q);
    }
}
