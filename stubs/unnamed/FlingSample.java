// Stand-in for Compose foundation's MouseWheelScrollingLogic.MouseWheelScrollDelta (compile-only; no job runs through it).
package unnamed;

public class FlingSample {
    public final long packedOffset;
    public final long timestamp;
    public final boolean consumed;

    public FlingSample(long packedOffset, long timestamp, boolean consumed) {
        this.packedOffset = packedOffset;
        this.timestamp = timestamp;
        this.consumed = consumed;
    }

    public FlingSample plus(FlingSample other) {
        return this;
    }
}
