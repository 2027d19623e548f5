// Stand-in for Material3's LocalColorScheme.
package unnamed;

public class LocalColors {
    public static final ProvidableCompositionLocal Current = new ProvidableCompositionLocal(new ColorScheme());
}
