// Stand-in for Compose's graphicsLayer(block) (ui): nothing to apply to a View.
package unnamed;

public class t10 {
    public static Modifier o(Modifier modifier, fi0 block) {
        return Modifiers.ignored(modifier);
    }
}
