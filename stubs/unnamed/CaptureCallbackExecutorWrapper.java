// Stand-in for CameraX's camera2 CaptureCallback executor wrapper (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackExecutorWrapper extends CameraCaptureSession.CaptureCallback {
    public CaptureCallbackExecutorWrapper(a32 executor, CameraCaptureSession.CaptureCallback callback) {
    }
}
