// Stand-in for Compose ui-text's PlatformTextStyle; compile-only, no job runs through it.
package unnamed;

public class PlatformTextStyle {
}
