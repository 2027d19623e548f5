// Stand-in for Compose ui-text's TextStyle as AndroidParagraph reads it (span, paragraph and platform parts).
// Compile-only; no job runs through it.
package unnamed;

public class ParagraphStyles {
    public CharStyle charStyle;
    public ParagraphStyle paragraph;
    public TextStyle spanStyle;
}
