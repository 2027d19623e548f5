// Stand-in for Compose ui's ScrollAxisRange; compile-only, no job runs through it.
package unnamed;

public class ScrollAxisRange {
    public ScrollAxisRange(ScrollLambda value, ScrollLambda maxValue) {
    }
}
