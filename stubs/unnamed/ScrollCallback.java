// Stand-in for Compose foundation's lazy-semantics callbacks; compile-only, no job runs through it.
package unnamed;

public class ScrollCallback {
    public ScrollCallback(ScrollableNode node, int kind) {
    }
}
