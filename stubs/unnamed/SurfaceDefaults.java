// Stand-in for Compose's fillMaxSize() element (foundation) under the name ContentLambda uses.
package unnamed;

public class SurfaceDefaults {
    public static final FillElement color = Modifiers.FILL_MAX_SIZE;
}
