// Stand-in for a library resource handle (DispatchRunnable kind 17; compile-only, no job runs through it).
package unnamed;

public class ResourceHandle {
    public void close() {
    }
}
