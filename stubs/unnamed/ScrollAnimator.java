// Stand-in for Compose foundation's fling decay driver (compile-only; no job runs through it).
package unnamed;

public class ScrollAnimator {
    public void animateDecay(PackedVelocity velocity) {
    }
}
