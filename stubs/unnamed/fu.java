// Stand-in for Compose's Color constants (ui-graphics): c = White, g = a content colour;
// b(alpha, color) = Color.copy(alpha).
package unnamed;

public class fu {
    public static final long c = ColorValues.WHITE;
    public static final long g = ColorValues.color(0xFF1C1B1FL);

    public static long b(float alpha, long color) {
        return ColorValues.copy(alpha, color);
    }
}
