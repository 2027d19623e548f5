// Stand-in for Compose's ComposedModifier (ui); S is its factory (compile-only; no job runs through it).
package unnamed;

public class tw extends y91 {
    public ui0 S;

    public tw() {
        super(IGNORED, 0, 0, 0, 0, 0L, null);
    }
}
