// Stand-in for Compose ui's FocusRequesterModifierNode marker; compile-only, no job runs through it.
package unnamed;

public interface NodeListener {
}
