// Stand-in for Compose's PointerEvent (compile-only; no job runs through it).
package unnamed;

import java.util.List;

public class PointerEvent {
    public List<PointerChange> changes;
}
