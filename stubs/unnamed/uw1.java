// Stand-in for Compose's shapes (foundation): a = CircleShape, a(dp) = RoundedCornerShape(dp).
package unnamed;

public class uw1 {
    public static final an0 a = new an0(an0.CIRCLE, 0f);

    public static an0 a(float radius) {
        return new an0(an0.ROUNDED, radius);
    }
}
