// Stand-in for Compose's shapes (foundation): CIRCLE = CircleShape, rounded(dp) = RoundedCornerShape(dp).
package unnamed;

public class Shapes {
    public static final Shape CIRCLE = new Shape(Shape.CIRCLE, 0f);

    public static Shape rounded(float radius) {
        return new Shape(Shape.ROUNDED, radius);
    }
}
