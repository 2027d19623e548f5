// Stand-in for Compose's graphicsLayer(block) (ui): nothing to apply to a View.
package unnamed;

public class t10 {
    public static aa1 o(aa1 modifier, fi0 block) {
        return Modifiers.ignored(modifier);
    }
}
