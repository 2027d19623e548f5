// Stand-in for Compose's Modifier companion (ui) under its obfuscated name.
package unnamed;

public class x91 extends ModifierCompanion {
    public static final x91 a = (x91) ModifierCompanion.INSTANCE;
}
