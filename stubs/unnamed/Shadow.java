// Stand-in for Compose ui-graphics' Shadow; compile-only, no job runs through it.
package unnamed;

public class Shadow {
}
