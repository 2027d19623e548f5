// Stand-in for Compose's SolidColor brush (ui-graphics).
package unnamed;

public class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
