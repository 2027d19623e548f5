// Stand-in for Compose's MutableState (runtime): a State that can be written. The overlay service
// also keeps its two StateFlows under this name (runningState, statusText; MutableStateFlowFactory
// makes them StateFlowValues), and updateState is kotlinx StateFlowImpl's: with no expected value it
// always sets.
package unnamed;

public interface MutableState extends State {
    void setValue(Object value);

    default boolean updateState(Object expected, Object value) {
        if (expected != null && !expected.equals(getValue())) {
            return false;
        }
        setValue(value);
        return true;
    }
}
