// Stand-in for Compose ui's focus target of LayoutNodeElement; compile-only, no job runs through it.
package unnamed;

public interface FocusTarget {
}
