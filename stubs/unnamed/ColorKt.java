// Stand-in for Compose's padding(horizontal, vertical) (foundation); defaults bit 1 leaves horizontal 0.
package unnamed;

public class ColorKt {
    public static Modifier withPadding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Modifiers.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }
}
