// Stand-in for Compose ui-text's ParagraphStyle; compile-only, no job runs through it.
package unnamed;

public class ParagraphStyle {
    public int textAlign;
    public int hyphenation;
    public int lineBreak;
}
