// Stand-in for Compose ui-graphics' Brush; compile-only, no job runs through it.
package unnamed;

public class Brush {
}
