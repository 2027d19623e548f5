// Stand-in for Compose's TextAlign (ui-text): 3 is Center.
package unnamed;

public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
