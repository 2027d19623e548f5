// Stand-in for the animation-step lambda of a Compose scroll logic (compile-only; no job runs through it).
package unnamed;

public class TouchTrackerJob {
    public TouchTrackerJob(TouchTracker tracker, ScrollingLogic scrollingLogic, ObjectRef current, Object completion, int flags) {
    }
}
