// Stand-in for Compose foundation's ScrollingLogic internals under renamed members (compile-only; no job runs through it).
package unnamed;

/**
 * Each conversion here returns zero and scheduleUpdate does nothing, whatever offset or value it
 * gets.
 */
public class ScrollingLogic {
    public Object currentState;
    public Object origin;
    public ScrollAxis orientation;
    public ScrollLimits axis;

    public void scheduleUpdate(Object state, long value, int flags) {
    }

    public float toFloat(long offset) {
        return 0.0f;
    }

    public long toPoint(long offset) {
        return 0L;
    }

    public float toUnits(float value) {
        return 0.0f;
    }

    public long toPacked(float value) {
        return 0L;
    }

    public long offsetBy(Object scope, long offset, int source) {
        return 0L;
    }

    public float mainAxisOf(long offset) {
        return 0.0f;
    }

    public float lengthOf(long offset) {
        return 0.0f;
    }

    public long convert(long offset) {
        return 0L;
    }
}
