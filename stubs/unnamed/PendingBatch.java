// Stand-in for a library's batched delivery (DispatchRunnable kind 12; compile-only, no job runs through it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingBatch {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();

    public void deliver(List<Object> items) {
    }
}
