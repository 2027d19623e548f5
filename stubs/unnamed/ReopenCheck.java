// Stand-in for camera-camera2's reopen check (compile-only; no job runs through it).
package unnamed;

public class ReopenCheck {
    public Camera2CameraImpl camera;
}
