// Stand-in for Compose's Spacer (foundation) under its obfuscated name.
package unnamed;

public class qx0 {
    public static void d(Composer composer, Modifier modifier) {
        Spacer.spacer(composer, modifier);
    }
}
