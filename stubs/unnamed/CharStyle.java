// Stand-in for Compose ui-text's SpanStyle; compile-only, no job runs through it.
package unnamed;

public class CharStyle {
    public Object fontFamily;
    public TextForegroundStyle span;
}
