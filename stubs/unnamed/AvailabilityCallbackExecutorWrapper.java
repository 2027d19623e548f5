// Stand-in for CameraX's camera2 AvailabilityCallback executor wrapper (c lock, d disabled) (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraManager;
import java.util.concurrent.Executor;

public class AvailabilityCallbackExecutorWrapper extends CameraManager.AvailabilityCallback {
    public Object c;
    public boolean d;

    public AvailabilityCallbackExecutorWrapper(Executor executor, CameraManager.AvailabilityCallback callback) {
    }
}
