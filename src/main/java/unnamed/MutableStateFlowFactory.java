package unnamed;

/** kotlinx's MutableStateFlow(value) under the name the overlay uses; the flow is also a MutableState. */
public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {
    }

    public static MutableState create(Object value) {
        return new StateFlowValue(value);
    }
}
