// Stand-in for Material3's LocalColorScheme.
package unnamed;

public class LocalColors {
    public static final z80 Current = new z80(new ColorScheme());
}
