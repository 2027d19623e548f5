package unnamed;

import com.syterio.app.MainActivity;

/** An action on the main activity; kind 1 dismisses the share error (errorMessage = null). */
public final class ActivityAction implements Action {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            activity.errorMessage.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
