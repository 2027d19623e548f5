// Stand-in for Compose ui-text's TextDecoration; compile-only, no job runs through it.
package unnamed;

public class TextDecoration {
}
