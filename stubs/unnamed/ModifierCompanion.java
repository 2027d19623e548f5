// Stand-in for Compose's Modifier companion (ui): the empty modifier.
package unnamed;

public class ModifierCompanion extends aa1 {
    public static final ModifierCompanion INSTANCE = new x91();
}
