// Stand-in for Compose ui's FocusState; compile-only, no job runs through it.
package unnamed;

public interface FocusState {
}
