// Stand-in for the animation-step lambda of Compose foundation's MouseWheelScrollingLogic (compile-only; no job runs through it).
package unnamed;

public class FlingStep {
    public FlingStep(FloatRef remaining, ObjectRef animation, ObjectRef current, float scrollFactor,
                     FlingBehaviorImpl behavior, float maxSpeed, ScrollingLogic scrollingLogic, Object completion) {
    }
}
