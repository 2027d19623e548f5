// Stand-in for camera-camera2's Camera2CameraImpl as its reopen tasks use it (compile-only; no job runs through it).
package unnamed;

public class Camera2CameraImpl {
    public int state;

    public void openCamera(boolean fromScheduledOpen) {
    }

    public void closeCamera(boolean abortInFlight) {
    }

    public void forceOpenCamera(boolean fromScheduledOpen) {
    }

    public void retryOpen() {
    }
}
