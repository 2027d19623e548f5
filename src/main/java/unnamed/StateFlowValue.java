/*
 * Exposes one kotlinx MutableStateFlow through the app's MutableState interface while it stays
 * collectable as a flow. Both views read and write that same flow, so a setValue through either
 * one wakes its collectors.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A MutableState that is a real kotlinx MutableStateFlow: every member hands on to the flow, so it
 * can be collected like any StateFlow.
 */
public final class StateFlowValue implements MutableState, MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    public StateFlowValue(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        // The flow ignores a value equal to the current one, so collectors receive nothing new for
        // it.
        flow.setValue(value);
    }

    @Override
    public boolean updateState(Object expected, Object value) {
        // A null expected value skips the comparison: the new value is stored outright and true is
        // returned.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        // The library's compareAndSet compares by equals: with current 1, (1, 2) stores 2 and
        // gives true, while (3, 2) keeps 1 and gives false.
        return flow.compareAndSet(expected, value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        return flow.emit(value, completion);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
