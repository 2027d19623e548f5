// Stand-in for Compose's MutableFloatState (runtime); a write recomposes like SnapshotState.
package unnamed;

public class FloatState {
    private volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (this.value != value) {
            this.value = value;
            Recomposer.invalidate();
        }
    }
}
