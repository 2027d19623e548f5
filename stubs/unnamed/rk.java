// Stand-in for Material3's ButtonDefaults: a = ContentPadding, a(colorScheme) = buttonColors().
package unnamed;

public class rk {
    public static final xj1 a = new xj1(24f, 8f);

    public static qk a(ColorScheme scheme) {
        return new qk(scheme.primary, scheme.onPrimary, ColorValues.copy(0.12f, scheme.onSurface),
                ColorValues.copy(0.38f, scheme.onSurface));
    }
}
