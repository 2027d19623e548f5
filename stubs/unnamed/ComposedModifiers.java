// Stand-in for Compose's Modifier.materialize (ui): modifiers here need no materializing.
package unnamed;

public class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier.then(null);
    }
}
