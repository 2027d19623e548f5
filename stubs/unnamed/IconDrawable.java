// Stand-in for Compose's VectorPainter (ui-graphics vector): draws an ImageVector's stroked paths,
// tinted, scaled to the drawable bounds. Arcs are drawn without rotation, as the icons use none.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public class IconDrawable extends Drawable {
    private final VectorIcon icon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconDrawable(VectorIcon icon, int color) {
        this.icon = icon;
        // Every path is only stroked here, with round caps and joins. Compose's VectorPainter also
        // fills a path that has a fill brush, and it takes cap and join from each path.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // One scale, the bounds width over the viewport, serves both axes. VectorPainter scales
        // the viewport's width and height to the size separately.
        float scale = getBounds().width() / icon.viewport;
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.scale(scale, scale);
        for (VectorPath path : icon.paths) {
            paint.setStrokeWidth(path.strokeWidth);
            canvas.drawPath(toPath(path.nodes), paint);
        }
        canvas.restore();
    }

    static Path toPath(List<?> nodes) {
        Path path = new Path();
        float x = 0;
        float y = 0;
        float startX = 0;
        float startY = 0;
        for (Object item : nodes) {
            PathNode node = (PathNode) item;
            float[] a = node.args;
            boolean relative = Character.isLowerCase(node.command);
            float ox = relative ? x : 0;
            float oy = relative ? y : 0;
            switch (Character.toUpperCase(node.command)) {
                case 'M':
                    for (int i = 0; i + 1 < a.length; i += 2) {
                        x = ox + a[i];
                        y = oy + a[i + 1];
                        if (i == 0) {
                            path.moveTo(x, y);
                            startX = x;
                            startY = y;
                        } else {
                            path.lineTo(x, y);
                        }
                        ox = relative ? x : 0;
                        oy = relative ? y : 0;
                    }
                    break;
                case 'L':
                    for (int i = 0; i + 1 < a.length; i += 2) {
                        x = (relative ? x : 0) + a[i];
                        y = (relative ? y : 0) + a[i + 1];
                        path.lineTo(x, y);
                    }
                    break;
                case 'H':
                    for (float v : a) {
                        x = (relative ? x : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'V':
                    for (float v : a) {
                        y = (relative ? y : 0) + v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'C':
                    for (int i = 0; i + 5 < a.length; i += 6) {
                        float bx = relative ? x : 0;
                        float by = relative ? y : 0;
                        path.cubicTo(bx + a[i], by + a[i + 1], bx + a[i + 2], by + a[i + 3], bx + a[i + 4], by + a[i + 5]);
                        x = bx + a[i + 4];
                        y = by + a[i + 5];
                    }
                    break;
                case 'A':
                    for (int i = 0; i + 6 < a.length; i += 7) {
                        float ex = (relative ? x : 0) + a[i + 5];
                        float ey = (relative ? y : 0) + a[i + 6];
                        arc(path, x, y, a[i], a[i + 1], a[i + 3] != 0, a[i + 4] != 0, ex, ey);
                        x = ex;
                        y = ey;
                    }
                    break;
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                // Quadratic and smooth commands (Q, T, S) end up here and are skipped, while
                // Compose's path parser draws them.
                default:
                    break;
            }
        }
        return path;
    }

    private static void arc(Path path, float x1, float y1, float rx, float ry, boolean large, boolean sweep, float x2, float y2) {
        if (rx == 0 || ry == 0 || (x1 == x2 && y1 == y2)) {
            path.lineTo(x2, y2);
            return;
        }
        double dx = (x1 - x2) / 2.0;
        double dy = (y1 - y2) / 2.0;
        double lambda = dx * dx / (rx * rx) + dy * dy / (ry * ry);
        double rX = lambda > 1 ? rx * Math.sqrt(lambda) : rx;
        double rY = lambda > 1 ? ry * Math.sqrt(lambda) : ry;
        double num = rX * rX * rY * rY - rX * rX * dy * dy - rY * rY * dx * dx;
        double den = rX * rX * dy * dy + rY * rY * dx * dx;
        double coef = (large != sweep ? 1 : -1) * Math.sqrt(Math.max(0, num / den));
        double cx = coef * rX * dy / rY + (x1 + x2) / 2.0;
        double cy = -coef * rY * dx / rX + (y1 + y2) / 2.0;
        double start = Math.atan2((y1 - cy) / rY, (x1 - cx) / rX);
        double end = Math.atan2((y2 - cy) / rY, (x2 - cx) / rX);
        double delta = end - start;
        if (sweep && delta < 0) {
            delta += 2 * Math.PI;
        } else if (!sweep && delta > 0) {
            delta -= 2 * Math.PI;
        }
        RectF oval = new RectF((float) (cx - rX), (float) (cy - rY), (float) (cx + rX), (float) (cy + rY));
        path.arcTo(oval, (float) Math.toDegrees(start), (float) Math.toDegrees(delta));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
