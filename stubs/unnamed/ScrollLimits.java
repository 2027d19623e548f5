// Stand-in for Compose foundation's ScrollableState scroll limits (canScrollForward/Backward) (compile-only; no job runs through it).
package unnamed;

public class ScrollLimits {
    public boolean upperLimit() {
        return false;
    }

    public boolean lowerLimit() {
        return false;
    }
}
