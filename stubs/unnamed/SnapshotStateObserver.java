// Stand-in for Compose's SnapshotStateObserver (runtime): b pending changes, a its scheduler (compile-only; no job runs through it).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SnapshotStateObserver {
    public final AtomicReference b = new AtomicReference();
    public ua a;

    public boolean b() {
        return false;
    }
}
