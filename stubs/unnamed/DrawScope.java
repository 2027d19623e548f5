// Stand-in for Compose ui-graphics' DrawScope (the text internals only pass it on).
// Compile-only; no job runs through it.
package unnamed;

public class DrawScope {
}
