// Stand-in for CameraX's CameraInfo: hasFlashUnit(), false on this device.
package unnamed;

public class CameraInfo {
    public boolean hasFlashUnit() {
        return false;
    }
}
