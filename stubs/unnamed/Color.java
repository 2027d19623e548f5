// Stand-in for Compose's Color value class, boxed.
package unnamed;

public class Color {
    public Color(long value) {
    }
}
