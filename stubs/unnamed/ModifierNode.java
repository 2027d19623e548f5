// Stand-in for Compose ui's Modifier.Node; compile-only, no job runs through it.
package unnamed;

public abstract class ModifierNode {
}
