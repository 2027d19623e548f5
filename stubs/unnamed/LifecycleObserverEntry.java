// Stand-in for camera-lifecycle's LifecycleCameraRepositoryObserver (compile-only; no job runs through it).
package unnamed;

public class LifecycleObserverEntry {
}
