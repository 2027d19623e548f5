// Stand-in for Material3's Typography: titleMedium, bodyMedium and bodySmall, plus the
// larger title the screens use.
package unnamed;

public class Typography {
    public final TextStyle titleLarge = new TextStyle(22f, true);
    public final TextStyle titleMedium = new TextStyle(16f, true);
    public final TextStyle bodyMedium = new TextStyle(14f, false);
    public final TextStyle bodySmall = new TextStyle(12f, false);
}
