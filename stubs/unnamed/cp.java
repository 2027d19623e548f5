// Stand-in for CameraX's CameraInfo: k() = hasFlashUnit, false on this device.
package unnamed;

public class cp {
    public boolean k() {
        return false;
    }
}
