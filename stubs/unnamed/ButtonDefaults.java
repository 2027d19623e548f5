// Stand-in for Material3's ButtonDefaults: ContentPadding and buttonColors(colorScheme).
package unnamed;

public class ButtonDefaults {
    public static final PaddingValues ContentPadding = new PaddingValues(24f, 8f);

    /**
     * Material3 reads the scheme from its theme.
     */
    public static ButtonColors buttonColors(ColorScheme scheme) {
        return new ButtonColors(scheme.primary, scheme.onPrimary, ColorValues.copy(0.12f, scheme.onSurface),
                ColorValues.copy(0.38f, scheme.onSurface));
    }
}
