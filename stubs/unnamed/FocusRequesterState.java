// Stand-in for Compose ui's FocusRequester (registry and nodes are one node list).
// Compile-only; no job runs through it.
package unnamed;

import java.util.ArrayList;

public class FocusRequesterState {
    public final ArrayList nodes = new ArrayList();
    public final FocusRequesterState registry = this;

    public void register(Object node) {
        nodes.add(node);
    }

    public void unregister(Object node) {
        nodes.remove(node);
    }
}
