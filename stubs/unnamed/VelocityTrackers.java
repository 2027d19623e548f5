// Stand-in for the per-axis VelocityTracker1D pair of a Compose scroll logic (compile-only; no job runs through it).
package unnamed;

public class VelocityTrackers {
    public Object horizontal;
    public Object vertical;
}
