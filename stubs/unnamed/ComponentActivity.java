// Stand-in for androidx.activity.ComponentActivity (an AAR-only library, kept off the class path): a
// plain android.app.Activity with its activity-result registry. h(callback, contract) is
// registerForActivityResult(contract, callback) with the arguments swapped; a result that comes back
// to onActivityResult goes, parsed by its contract, to the callback registered for it.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class ComponentActivity extends Activity {
    private final ArrayList<ResultContract> contracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    public final ActivityResultLauncher h(ActivityResultCallback callback, ResultContract contract) {
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher(this, contracts.size(), contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < 1 || requestCode > contracts.size()) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        callbacks.get(requestCode - 1).onActivityResult(contracts.get(requestCode - 1).parseResult(resultCode, data));
    }
}
