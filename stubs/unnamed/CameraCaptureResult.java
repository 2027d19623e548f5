// Stand-in for CameraX's CameraCaptureResult interface (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureResult {
    jc2 getTagBundle();

    int getFlashState();

    long getTimestamp();

    AeState getAeState();

    AwbState getAwbState();

    CaptureResult getCaptureResult();

    AfState getAfState();
}
