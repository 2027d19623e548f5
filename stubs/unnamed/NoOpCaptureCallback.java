// Stand-in for CameraX camera2's no-op CameraCaptureSession.CaptureCallback (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
