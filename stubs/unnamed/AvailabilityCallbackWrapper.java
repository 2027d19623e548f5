// Stand-in for camera-camera2's CameraManagerCompat availability callback wrapper (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityCallbackWrapper {
    public CameraManager.AvailabilityCallback callback;
}
