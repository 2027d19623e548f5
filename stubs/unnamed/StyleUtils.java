// Stand-in for Compose ui-text's font-family comparison helpers; compile-only, no job runs through it.
package unnamed;

public final class StyleUtils {
    public static Object DefaultFontFamily;

    public static boolean matches(Object a, Object b) {
        return false;
    }
}
