package unnamed;

/** The status strip's shape. */
public final class AppShapes {
    public static final Shape indicatorShape = uw1.a(2f);

    private AppShapes() {
    }
}
