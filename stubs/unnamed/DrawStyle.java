// Stand-in for Compose ui-graphics' DrawStyle; compile-only, no job runs through it.
package unnamed;

public class DrawStyle {
}
