// Stand-in for CameraX camera2's CaptureCallbackContainer (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackWrapper {
    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
    }
}
