// Stand-in for the base of Compose foundation's MouseWheelScrollingLogic (compile-only; no job runs through it).
package unnamed;

public class FlingBehaviorBase {
    public AnimatedOffset animatedOffset;
    public ScrollingLogic scrollingLogic;
    public ScrollAnimator scrollAnimator;
    public Density density;
    public boolean fallbackConsumed;

    public FlingBehaviorBase(ScrollingLogic scrollingLogic, ScrollAnimator scrollAnimator, Density density) {
        this.scrollingLogic = scrollingLogic;
        this.scrollAnimator = scrollAnimator;
        this.density = density;
    }

    public void runAnimationStep(FlingStep step) {
    }
}
