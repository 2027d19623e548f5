// Stand-in for Compose's AnimationVector1D (animation-core) (compile-only; no job runs through it).
package unnamed;

public class FloatBox {
    public final float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
