// Stand-in for Compose ui's SemanticsActions; compile-only, no job runs through it.
package unnamed;

public final class SemanticsActions {
    public static final SemanticsPropertyKey ScrollBy = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey ScrollToIndex = new SemanticsPropertyKey();
}
