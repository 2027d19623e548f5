// Stand-in for CameraX's CameraAccessExceptionCompat (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraAccessException;

public class on extends Exception {
    public on(CameraAccessException cause) {
        super(cause);
    }
}
