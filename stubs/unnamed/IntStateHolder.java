// Stand-in for Compose's MutableIntState (runtime); a write recomposes like SnapshotState.
package unnamed;

public class IntStateHolder {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            Recomposer.invalidate();
        }
    }

    public int getCount() {
        return getIntValue();
    }
}
