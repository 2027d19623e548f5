// Stand-in for Compose's ImageVector.Builder (ui-graphics vector): one root group; build() makes a VectorIcon.
package unnamed;

import java.util.ArrayList;

/**
 * Ignores default size, viewport height, tint and autoMirror, which Compose's builder keeps in the
 * built ImageVector.
 */
public class VectorBuilder {
    public final String name;
    public final float viewportWidth;
    public boolean isConsumed;
    public final ArrayList<VectorGroup> groupStack = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.viewportWidth = viewportWidth;
        groupStack.add(new VectorGroup());
    }

    public VectorIcon build() {
        isConsumed = true;
        ArrayList<VectorPath> paths = new ArrayList<>();
        for (Object child : groupStack.get(0).children) {
            paths.add((VectorPath) child);
        }
        return new VectorIcon(name, viewportWidth, paths);
    }
}
