// Stand-in for Compose's CompositionLocalMap (runtime) under its obfuscated name.
package unnamed;

public class ul1 extends CompositionLocalMap {
    public static final ul1 EMPTY = new ul1();
}
