// Stand-in for Compose's per-axis velocity tracker pair (compile-only; no job runs through it).
package unnamed;

public class AnimatedOffset {
    public Object primary;
    public Object secondary;
}
