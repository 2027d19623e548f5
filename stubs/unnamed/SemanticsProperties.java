// Stand-in for Compose ui's SemanticsProperties; compile-only, no job runs through it.
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey IsContainer = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey ScrollBy = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey VerticalAxisRange = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey HorizontalAxisRange = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey ScrollPosition = new SemanticsPropertyKey();
}
