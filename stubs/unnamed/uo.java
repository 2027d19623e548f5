// Stand-in for CameraX's CameraDeviceCompat parameters (a = handler) (compile-only; no job runs through it).
package unnamed;

import android.os.Handler;

public class uo {
    public Handler a;
}
