package unnamed;

/** The app's colours for danger actions and progress. */
public final class Tokens {
    public static final long dangerColor = ColorValues.color(0xFFB3261EL);
    public static final long progressColor = ColorValues.color(0xFF3F51B5L);
    public static final long progressTrackColor = ColorValues.color(0xFFE0E0F0L);

    private Tokens() {
    }
}
