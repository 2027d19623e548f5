// Stand-in for Compose ui-text's PlatformParagraphStyle; compile-only, no job runs through it.
package unnamed;

public class PlatformStyle {
    public boolean fallback;
}
