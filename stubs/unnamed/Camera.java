// Stand-in for CameraX's Camera: a device bound to one frame analyzer. It reports no flash unit and
// delivers the frames a run hands it (deliver) to the analyzer bound last.
package unnamed;

import android.graphics.Bitmap;

public class Camera {
    private static volatile Camera bound;
    private final kotlin.jvm.functions.Function1<Bitmap, ?> analyzer;
    public boolean torch;

    private Camera(kotlin.jvm.functions.Function1<Bitmap, ?> analyzer) {
        this.analyzer = analyzer;
    }

    public static Camera bind(kotlin.jvm.functions.Function1<Bitmap, ?> analyzer) {
        Camera camera = new Camera(analyzer);
        bound = camera;
        return camera;
    }

    public static void unbind(Camera camera) {
        if (bound == camera) {
            bound = null;
        }
    }

    /** Hands one frame to the bound analyzer; false when no camera is bound. */
    public static boolean deliver(Bitmap frame) {
        Camera camera = bound;
        if (camera == null) {
            return false;
        }
        camera.analyzer.invoke(frame);
        return true;
    }

    public CameraInfo getCameraInfo() {
        return new CameraInfo();
    }

    public void enableTorch(boolean on) {
        torch = on;
    }
}
