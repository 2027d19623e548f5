// Stand-in for Compose's ImageVector (ui-graphics vector) under its obfuscated name.
package unnamed;

import java.util.List;

public class kq0 extends VectorIcon {
    public kq0(String name, float viewport, List<VectorPath> paths) {
        super(name, viewport, paths);
    }
}
