// Stand-in for Compose's IntOffset equals/toString (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class IntOffsetUtil {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String format(long offset) {
        return null;
    }
}
