package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCheck implements Function0<Object> {
    public final int mode;
    public final ScrollState owner;

    public ThresholdCheck(ScrollState owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Mode 0 is true while the value is below the maximum; every other mode is true while the value is
        // positive.
        switch (mode) {
            case 0:
                ScrollState owner = this.owner;
                return owner.valueState.getIntValue() < owner.maxValueState.getIntValue();

            default:
                return this.owner.valueState.getIntValue() > 0;
        }
    }
}
