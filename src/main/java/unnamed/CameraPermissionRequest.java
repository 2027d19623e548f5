package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 1: the permission button; asks for the camera permission through the launcher. */
public final class CameraPermissionRequest implements Function0<Object> {
    public final PermissionLauncher launcher;
    public final int kind;

    public CameraPermissionRequest(PermissionLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.CAMERA");
        return kotlin.Unit.INSTANCE;
    }
}
