// Stand-in for CameraX's camera2 device StateCallback executor wrapper (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CameraDevice;
import java.util.concurrent.Executor;

public class mm extends CameraDevice.StateCallback {
    public mm(Executor executor, CameraDevice.StateCallback callback) {
    }

    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
