// Stand-in for guava's ListenableFuture as CameraX cancels it (compile-only; no job runs through it).
package unnamed;

public class ListenableTask {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }
}
