// Stand-in for Compose's shapes (foundation): a = CircleShape, a(dp) = RoundedCornerShape(dp).
package unnamed;

public class uw1 {
    public static final Shape a = new Shape(Shape.CIRCLE, 0f);

    public static Shape a(float radius) {
        return new Shape(Shape.ROUNDED, radius);
    }
}
