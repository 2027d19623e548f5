// Stand-in for CameraX's camera2 session StateCallback executor wrapper (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class co extends CameraCaptureSession.StateCallback {
    public co(Object executor, Object callback) {
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
