// Stand-in for CameraX's CameraCaptureResult interface (compile-only; no job runs through it).
package unnamed;

import android.hardware.camera2.CaptureResult;

public interface mt {
    jc2 a();

    int b();

    long c();

    sn e();

    un g();

    CaptureResult h();

    tn j();
}
