// Stand-in for CameraX's Camera: a device bound to one frame analyzer. It reports no flash unit and
// delivers the frames a run hands it (deliver) to the analyzer bound last.
package unnamed;

import android.graphics.Bitmap;

public class nn {
    private static volatile nn bound;
    private final kotlin.jvm.functions.Function1<Bitmap, ?> analyzer;
    public boolean torch;

    private nn(kotlin.jvm.functions.Function1<Bitmap, ?> analyzer) {
        this.analyzer = analyzer;
    }

    public static nn bind(kotlin.jvm.functions.Function1<Bitmap, ?> analyzer) {
        nn camera = new nn(analyzer);
        bound = camera;
        return camera;
    }

    public static void unbind(nn camera) {
        if (bound == camera) {
            bound = null;
        }
    }

    /** Hands one frame to the bound analyzer; false when no camera is bound. */
    public static boolean deliver(Bitmap frame) {
        nn camera = bound;
        if (camera == null) {
            return false;
        }
        camera.analyzer.invoke(frame);
        return true;
    }

    public cp c() {
        return new cp();
    }

    public void enableTorch(boolean on) {
        torch = on;
    }
}
