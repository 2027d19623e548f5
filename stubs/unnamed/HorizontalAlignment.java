// Stand-in for Compose's Alignment.Horizontal (ui): an Android horizontal gravity.
package unnamed;

public class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }

    /** For BiasHorizontalAlignment, which no job runs through: no gravity. */
    protected HorizontalAlignment() {
        super(0);
    }
}
