// Stand-in for Compose's RectF-to-Rect conversion under a renamed name (compile-only; no job runs through it).
package unnamed;

public class zx0 {
    public static ft1 C(android.graphics.RectF rect) {
        return null;
    }
}
