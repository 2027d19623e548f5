// Stand-in for Compose ui's modifier owner of LayoutNodeElement; compile-only, no job runs through it.
package unnamed;

public interface ModifierOwner {
}
