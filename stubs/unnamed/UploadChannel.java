// Stand-in for the Compose selection/drag-gesture handler that UploadCoroutine's coroutines feed (compile-only; no job runs through it).
package unnamed;

public interface UploadChannel {
}
