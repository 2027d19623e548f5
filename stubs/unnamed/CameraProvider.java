// Stand-in for camera-lifecycle's ProcessCameraProvider as its unbindAll task uses it (compile-only; no job runs through it).
package unnamed;

public class CameraProvider {
    public Object repository;
    public Object cameraKeys;

    public void setOperatingMode(int mode) {
    }
}
