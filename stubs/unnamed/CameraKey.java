// Stand-in for camera-lifecycle's LifecycleCameraRepository.Key (compile-only; no job runs through it).
package unnamed;

public class CameraKey {
}
