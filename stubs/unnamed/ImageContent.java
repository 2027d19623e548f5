// Stand-in for the inner content of Compose's Image (foundation) (compile-only; no job runs through it).
package unnamed;

public class ImageContent {
    public static void render(Modifier modifier, Composer composer, int changed, int defaults) {
    }
}
