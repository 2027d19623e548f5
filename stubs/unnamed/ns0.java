// Stand-in for CameraX's InputConfigurationCompat (a its implementation) (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

public class ns0 {
    public Impl a;

    public static class Impl {
        public InputConfiguration a;
    }
}
