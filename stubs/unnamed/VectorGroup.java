// Stand-in for Compose's ImageVector.Builder group (ui-graphics vector): the paths added to it.
package unnamed;

import java.util.ArrayList;

public class VectorGroup {
    public final ArrayList<Object> children = new ArrayList<>();
}
