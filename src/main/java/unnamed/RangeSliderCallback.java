/*
 * Callback on a SliderState whose action is chosen by which. 0 stores a measured track size, 1
 * clamps a new value, snaps it to a tick and reports it, and any other value ends a drag. Case 1
 * returns a Boolean telling whether the value changed, and the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeSliderCallback implements Function1 {
    public final int which;
    public final SliderState slider;

    public RangeSliderCallback(SliderState slider, int which) {
        this.which = which;
        this.slider = slider;
    }

    @Override
    public final Object invoke(Object obj) {
        SliderState slider = this.slider;
        switch (which) {
            case 0: {
                PackedSize size = (PackedSize) obj;
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits. For example, 0x0000006400000032 gives width 100 and height 50.
                slider.trackWidth.setIntValue((int) (size.packedValue >> 32));
                slider.trackHeight.setIntValue((int) (size.packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 1: {
                float newValue = (Float) obj;
                FloatRange range = slider.valueRange;
                FloatState valueState = slider.valueState;
                float end = range.end;
                // The new value is first clamped into the slider's range.
                float target = RangeMath.coerceIn(newValue, range.start, end);
                int steps = slider.steps;
                boolean changed = false;
                // With steps > 0 there are steps + 1 equal segments and steps + 2 ticks including
                // both ends. For a range of 0 to 10 with 4 steps, the ticks are 0, 2, 4, 6, 8 and
                // 10, so 4.7 snaps to 4.
                if (steps > 0) {
                    int segments = steps + 1;
                    // If steps is Integer.MAX_VALUE, steps + 1 overflows to a negative number and
                    // the clamped value is used without snapping.
                    if (segments >= 0) {
                        // snap to the closest tick
                        float minDistance = Float.POSITIVE_INFINITY;
                        float closest = minDistance;
                        int tick = 0;
                        while (true) {
                            float tickValue = Interpolation.lerp(range.start, end, (float) tick / segments);
                            float distance = tickValue - target;
                            // Using <= means that on equal distances the later, higher tick wins.
                            if (Math.abs(distance) <= minDistance) {
                                minDistance = Math.abs(distance);
                                closest = tickValue;
                            }
                            if (tick == segments) {
                                target = closest;
                                break;
                            }
                            tick++;
                        }
                    }
                }
                // Nothing is reported when the snapped value equals the current one. Otherwise
                // onValueChange receives it if set, and the slider updates its own value if not.
                if (target != valueState.getFloatValue()) {
                    if (target != valueState.getFloatValue()) {
                        Function1 onValueChange = slider.onValueChange;
                        if (onValueChange != null) {
                            onValueChange.invoke(target);
                        } else {
                            slider.updateValue(target);
                        }
                    }
                    changed = true;
                }
                return changed;
            }
            default: {
                // The drag offset is reset to zero before onDragStopped runs, so the callback sees
                // no leftover offset.
                slider.setDragOffset(0.0F);
                slider.onDragStopped.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
