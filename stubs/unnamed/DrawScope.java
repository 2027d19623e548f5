// Stand-in for Compose ui-graphics' DrawScope: an Android Canvas of a size in pixels with the display
// density (the text internals only pass it on).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawScope {
    public Canvas canvas;
    public float density = 1f;
    public float width;
    public float height;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawScope() {
    }

    public DrawScope(Canvas canvas, float density, float width, float height) {
        this.canvas = canvas;
        this.density = density;
        this.width = width;
        this.height = height;
    }

    /** The size, packed as two floats. */
    public long d() {
        return ResultUtils.packFloats(width, height);
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public void drawRect(long color, float left, float top, float right, float bottom) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorValues.argb(color));
        canvas.drawRect(left, top, right, bottom, paint);
    }

    public void drawLine(long color, float x0, float y0, float x1, float y1, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(ColorValues.argb(color));
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    /** drawCircle with its centre packed as an Offset (x in the high, y in the low 32 bits); the mask is unused. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
        scope.drawCircle(color, radius, Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center));
    }

    public void drawCircle(long color, float radius, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorValues.argb(color));
        canvas.drawCircle(x, y, radius, paint);
    }

    /** drawImage(image, srcSize, dstSize, alpha, colorFilter, filterQuality). */
    public static void T(DrawScope scope, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter,
            int filterQuality, int defaults) {
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dst = new Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        scope.paint.setAlpha(Math.round(alpha * 255));
        scope.canvas.drawBitmap(image.a, src, dst, scope.paint);
    }
}
