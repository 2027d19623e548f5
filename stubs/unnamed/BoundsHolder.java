// Stand-in for Compose's PointerInputChange with its historical samples (compile-only; no job runs through it).
package unnamed;

import java.util.List;

public class BoundsHolder {
    public long position;
    public long uptime;

    public List<BoundsHolder> history() {
        return null;
    }
}
