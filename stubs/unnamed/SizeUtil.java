// Stand-in for Compose's IntSize.toSize (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class SizeUtil {
    public static long toSize(long intSize) {
        return intSize;
    }
}
