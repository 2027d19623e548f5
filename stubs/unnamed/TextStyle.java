// Stand-in for Compose ui-text's TextStyle: its platform part for the text internals, and the font
// size (sp) and weight that Text reads.
package unnamed;

public class TextStyle {
    public PlatformStyle platformStyle;
    public float fontSize = 14f;
    public boolean bold;

    public TextStyle() {
    }

    public TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
