package unnamed;

/** The status strip's shape. */
public final class AppShapes {
    public static final Shape indicatorShape = Shapes.rounded(2f);

    private AppShapes() {
    }
}
