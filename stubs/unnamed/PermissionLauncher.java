// Stand-in for androidx.activity's ActivityResultLauncher for the RequestPermission contract: launch
// asks the activity for the permission, the result goes to the callback.
package unnamed;

public class PermissionLauncher {
    private final ComponentActivity activity;
    private final kotlin.jvm.functions.Function1<Boolean, ?> callback;

    public PermissionLauncher(ComponentActivity activity, kotlin.jvm.functions.Function1<Boolean, ?> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void launch(Object permission) {
        activity.requestPermission(this, (String) permission);
    }

    void deliver(boolean granted) {
        callback.invoke(granted);
    }
}
