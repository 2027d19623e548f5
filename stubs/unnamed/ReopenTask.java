// Stand-in for camera-camera2's Camera2CameraImpl.StateCallback.ScheduledReopen (compile-only; no job runs through it).
package unnamed;

public class ReopenTask {
    public boolean cancelled;
    public Callback callback;

    public static class Callback {
        public Camera2CameraImpl camera;

        public boolean shouldReopen() {
            return false;
        }
    }
}
