// Stand-in for Compose ui-text's PlatformTextStyle defaults; compile-only, no job runs through it.
package unnamed;

public final class PlatformDefaults {
    public static final PlatformTextStyle Default = new PlatformTextStyle();
}
