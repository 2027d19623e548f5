// Stand-in for Compose's shapes (foundation, ui): RECTANGLE = RectangleShape, CIRCLE = CircleShape, rounded(dp) = RoundedCornerShape(dp).
package unnamed;

public class Shapes {
    public static final Shape RECTANGLE = new Shape(Shape.RECTANGLE, 0f);
    public static final Shape CIRCLE = new Shape(Shape.CIRCLE, 0f);

    public static Shape rounded(float radius) {
        return new Shape(Shape.ROUNDED, radius);
    }
}
