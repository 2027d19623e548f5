// Stand-in for Compose ui's SemanticsPropertyKey; compile-only, no job runs through it.
package unnamed;

public class SemanticsPropertyKey {
}
