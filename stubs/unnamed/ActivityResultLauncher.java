// Stand-in for androidx.activity.result.ActivityResultLauncher (an AAR-only library): launch(input)
// starts the contract's intent for a result under the request code ComponentActivity.h gave it.
package unnamed;

import android.app.Activity;

public final class ActivityResultLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ResultContract contract;

    ActivityResultLauncher(Activity activity, int requestCode, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }
}
