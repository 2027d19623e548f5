// Stand-in for Material3's LocalTypography.
package unnamed;

public class LocalTypography {
    public static final ProvidableCompositionLocal Current = new ProvidableCompositionLocal(new Typography());
}
