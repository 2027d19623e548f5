// Stand-in for Compose's Shape (ui): rectangle, circle or rounded corners of a radius in dp.
package unnamed;

public class Shape {
    public static final int RECTANGLE = 0;
    public static final int CIRCLE = 1;
    public static final int ROUNDED = 2;

    public final int kind;
    public final float radius;

    public Shape(int kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }
}
