package unnamed;

/** The app's colours: a the permission button, c an icon on white, f card background, j secondary text. */
public final class c72 {
    public static final long a = ColorValues.WHITE;
    public static final long c = ColorValues.color(0xFF1C1B1FL);
    public static final long f = ColorValues.color(0xFFEFEFF6L);
    public static final long j = ColorValues.color(0xFF6B6B7BL);

    private c72() {
    }
}
