// Stand-in for a library runner with one pending task (compile-only; no job runs through it).
package unnamed;

public class PendingRunner {
    public Runnable pendingRunnable;
}
