/*
 * Supplies a view model on demand: invoke ignores kind and returns the value of the application's
 * shared model holder, so every caller gets whatever that holder gives out.
 */
package unnamed;

import android.app.Activity;

import com.syterio.app.TransferApplication;
import kotlin.jvm.functions.Function0;

/** Kind 28: QuickSendActivity's model, the application's one PairingViewModel. */
public final class ViewModelInitializer implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public ViewModelInitializer(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ((TransferApplication) activity.getApplication()).model.getValue();
    }
}
