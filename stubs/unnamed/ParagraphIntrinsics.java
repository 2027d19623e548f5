// Stand-in for Compose ui-text's AndroidParagraphIntrinsics; compile-only, no job runs through it.
package unnamed;

public class ParagraphIntrinsics {
    public CharSequence text;
    public ParagraphStyles styles;
    public DrawState drawState;
    public int lineLimit;
    public FontFamilyResolver fontResolver;
}
