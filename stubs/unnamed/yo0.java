// Stand-in for Material3's Icon under its obfuscated name.
package unnamed;

public class yo0 {
    public static void a(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconKt.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
