// Stand-in for Compose's DpSize width/height (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class DpSizes {
    public static float getWidth(long size) {
        return 0f;
    }

    public static float getHeight(long size) {
        return 0f;
    }
}
