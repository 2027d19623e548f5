// Stand-in for Material3's Typography: h = titleMedium, k = bodyMedium, l = bodySmall, plus the
// larger title the screens use.
package unnamed;

public class hl2 {
    public final TextStyle titleLarge = new TextStyle(22f, true);
    public final TextStyle h = new TextStyle(16f, true);
    public final TextStyle k = new TextStyle(14f, false);
    public final TextStyle l = new TextStyle(12f, false);
}
