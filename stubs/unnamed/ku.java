// Stand-in for Material3's LocalColorScheme under its obfuscated name.
package unnamed;

public class ku {
    public static final z80 a = LocalColors.Current;
}
