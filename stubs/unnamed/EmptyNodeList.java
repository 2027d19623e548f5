// Stand-in for Compose's EmptyPath (ui-graphics vector): a path with no nodes.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyNodeList {
    public static final List instance = Collections.emptyList();
}
