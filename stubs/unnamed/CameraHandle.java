// Stand-in for camera-core's CameraInternal as the CameraRepository releases it (compile-only; no job runs through it).
package unnamed;

public class CameraHandle {
    public void release() {
    }
}
