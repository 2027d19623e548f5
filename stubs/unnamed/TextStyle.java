// Stand-in for Compose ui-text's TextStyle (its platform part); compile-only, no job runs through it.
package unnamed;

public class TextStyle {
    public PlatformStyle platformStyle;
}
