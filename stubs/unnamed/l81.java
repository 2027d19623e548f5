// Stand-in for Compose's offset(y) (foundation).
package unnamed;

public class l81 {
    public static Modifier G(Modifier modifier, float y) {
        return Modifiers.offset(modifier, 0f, y);
    }
}
