// Stand-in for Compose's AnimationVector2D (animation-core) (compile-only; no job runs through it).
package unnamed;

public class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
