// Stand-in for Compose's IntSize equals/toString (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class IntSizeUtil {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long size) {
        return null;
    }
}
