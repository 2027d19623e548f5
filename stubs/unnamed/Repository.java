// Stand-in for the Compose selection/drag-gesture state that UploadCoroutine's coroutines collect from (compile-only; no job runs through it).
package unnamed;

public interface Repository {
}
