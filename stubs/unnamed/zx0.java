// Stand-in for Compose's TextRange(start, end) packing under another renamed name; forwards to
// TextRangeUtils.pack (compile-only; no job runs through it).
package unnamed;

public class zx0 {
    public static long c(int start, int end) {
        return TextRangeUtils.pack(start, end);
    }

    public static ft1 C(android.graphics.RectF rect) {
        return null;
    }
}
