// Stand-in for Compose's snapshot state (runtime): the one observable value behind every state name.
// A write of a different value asks the Recomposer for one recomposition of every ComposeView.
package unnamed;

import java.util.Objects;

public class SnapshotState implements StateHolder {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }
}
