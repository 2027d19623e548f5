/*
 * Returns the model held by the activity's TransferApplication as the view model. The activity's
 * application must be a TransferApplication, or the cast fails.
 */
package unnamed;

import android.app.Activity;

import com.syterio.app.TransferApplication;
import kotlin.jvm.functions.Function0;

/** The activity's view-model factory: the one model of the process (TransferApplication.model). */
public final class ActivityLambda implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityLambda(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TransferApplication) activity.getApplication()).model.getValue();
    }
}
