// Stand-in for Compose's MutableState (runtime): a value that can be read and written. The overlay
// service also keeps its two StateFlows under this name (runningState, statusText; created by
// MutableStateFlowFactory as StateFlowValue), and updateState is kotlinx StateFlowImpl's: with no
// expected value it always sets.
package unnamed;

public interface MutableState {
    Object getValue();

    void setValue(Object value);

    default boolean updateState(Object expected, Object value) {
        if (expected != null && !expected.equals(getValue())) {
            return false;
        }
        setValue(value);
        return true;
    }
}
