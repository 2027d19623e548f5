// Stand-in for CameraX's CameraCaptureSessionCompat parameters (a = handler) (compile-only; no job runs through it).
package unnamed;

import android.os.Handler;

public class CameraCaptureSessionCompatParams {
    public Handler a;
}
