// Stand-in for Compose ui's DelegatableNode; compile-only, no job runs through it.
package unnamed;

public interface BaseNode {
}
