// Stand-in for Compose ui-text's LayoutHelper; compile-only, no job runs through it.
package unnamed;

public class LayoutHelper {
}
