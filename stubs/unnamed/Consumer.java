// Stand-in for Compose ui-text's TextInclusionStrategy (the value LambdaDispatcher kind 2 reads as ip1).
// Compile-only; no job runs through it.
package unnamed;

public interface Consumer {
}
