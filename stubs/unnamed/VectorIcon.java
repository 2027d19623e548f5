// Stand-in for Compose's ImageVector (ui-graphics vector): named stroked paths on a square viewport.
package unnamed;

import java.util.List;

public class VectorIcon {
    public final String name;
    public final float viewport;
    public final List<VectorPath> paths;

    public VectorIcon(String name, float viewport, List<VectorPath> paths) {
        this.name = name;
        this.viewport = viewport;
        this.paths = paths;
    }
}
