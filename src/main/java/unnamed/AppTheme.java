package unnamed;

/** The app theme: the default colour scheme and typography, with onSurface as the content colour. */
public final class AppTheme {
    private AppTheme() {
    }

    @SuppressWarnings("unchecked")
    public static void apply(Object content, Composer composer, int changed) {
        long saved = composer.contentColor;
        composer.contentColor = ((ColorScheme) composer.consume(LocalColors.Current)).onSurface;
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.contentColor = saved;
    }
}
