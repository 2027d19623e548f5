// Stand-in for Compose's Painter (ui-graphics) (compile-only; no job runs through it).
package unnamed;

public abstract class PainterBase {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void draw(DrawScope drawScope);
}
