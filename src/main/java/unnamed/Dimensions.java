package unnamed;

/** The status strip's size in dp: its vertical padding and thickness. */
public final class Dimensions {
    public static final float dividerPadding = 6f;
    public static final float dividerThickness = 3f;

    private Dimensions() {
    }
}
