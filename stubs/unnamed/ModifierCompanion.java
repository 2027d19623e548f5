// Stand-in for Compose's Modifier companion (ui): the empty modifier.
package unnamed;

public class ModifierCompanion extends Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
