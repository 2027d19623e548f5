// Stand-in for camera-camera2's delayed camera open retry (compile-only; no job runs through it).
package unnamed;

public class RetryOpenTask {
    public Camera2CameraImpl camera;
}
