// Stand-in for Compose's VectorPath (ui-graphics vector): nodes, stroke brush and stroke width.
package unnamed;

import java.util.List;

/**
 * Drops fill type, alphas, cap, join, miter and trim arguments, which Compose's VectorPath keeps.
 */
public class VectorPath {
    public final String name;
    public final List nodes;
    public final Brush fill;
    public final Brush stroke;
    public final float strokeWidth;

    public VectorPath(String name, List nodes, int fillType, Brush fill, float fillAlpha, Brush stroke, float strokeAlpha,
            float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd,
            float trimOffset) {
        this.name = name;
        this.nodes = nodes;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
    }
}
