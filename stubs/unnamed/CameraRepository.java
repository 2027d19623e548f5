// Stand-in for camera-core's CameraRepository and camera-lifecycle's LifecycleCameraRepository (compile-only; no job runs through it).
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class CameraRepository {
    public Object cameras;
    public final Object lock = new Object();
    public Object observers = new HashMap<Object, Object>();

    public void unbindAll(HashSet keys) {
    }

    public void unregister(LifecycleObserverEntry entry) {
    }
}
