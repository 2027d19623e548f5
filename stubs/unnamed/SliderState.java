// Stand-in for Material3's SliderState (compile-only; no job runs through it).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * updateValue and setDragOffset ignore their argument, so nothing changes valueState.
 */
public class SliderState {
    public final IntStateHolder trackWidth = new IntStateHolder(0);
    public final IntStateHolder trackHeight = new IntStateHolder(0);
    public FloatRange valueRange = new FloatRange();
    public final FloatState valueState = new FloatState(0f);
    public int steps;
    public Function1 onValueChange;
    public kotlin.jvm.functions.Function0 onDragStopped;

    public void updateValue(float value) {
    }

    public void setDragOffset(float offset) {
    }
}
