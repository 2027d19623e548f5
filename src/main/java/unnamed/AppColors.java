package unnamed;

/** The app's colours: WHITE the permission button, ON_WHITE an icon on white, CARD card background, SECONDARY_TEXT secondary text. */
public final class AppColors {
    public static final long WHITE = ColorValues.WHITE;
    public static final long ON_WHITE = ColorValues.color(0xFF1C1B1FL);
    public static final long CARD = ColorValues.color(0xFFEFEFF6L);
    public static final long SECONDARY_TEXT = ColorValues.color(0xFF6B6B7BL);

    private AppColors() {
    }
}
