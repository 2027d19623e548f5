// Stand-in for Compose's Dp boxed (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class FloatHolder {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
