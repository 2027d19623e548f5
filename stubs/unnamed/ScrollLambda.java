// Stand-in for Compose foundation's lazy-semantics value lambdas; compile-only, no job runs through it.
package unnamed;

public class ScrollLambda {
    public ScrollLambda(ScrollableNode node, int kind) {
    }
}
