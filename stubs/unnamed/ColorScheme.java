// Stand-in for Material3's ColorScheme (the roles the screens read).
package unnamed;

public class ColorScheme {
    public long primary = ColorValues.color(0xFF3F51B5L);
    public long onPrimary = ColorValues.WHITE;
    public long surface = ColorValues.color(0xFFF7F7FBL);
    public long onSurface = ColorValues.color(0xFF1C1B1FL);
    public long surfaceVariant = ColorValues.color(0xFFE7E7F2L);
}
