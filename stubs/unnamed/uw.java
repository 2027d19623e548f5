// Stand-in for Compose's Composer.Empty (runtime) under its obfuscated name.
package unnamed;

public class uw {
    public static final fn a = Composer.EMPTY;
}
