// Stand-in for Compose's PointerEvent, as a scroll event (compile-only; no job runs through it).
package unnamed;

import java.util.List;

public class MotionSample {
    public List<MotionChange> changes;
}
