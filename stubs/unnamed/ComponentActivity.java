// Stand-in for androidx.activity's ComponentActivity: a plain Activity that hands permission results
// to the launcher (PermissionLauncher) that asked for them, and activity results to the callback registered with
// h(callback, contract) (registerForActivityResult(contract, callback) with the arguments swapped),
// parsed by its contract.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.ArrayList;

public class ComponentActivity extends Activity {
    private final SparseArray<PermissionLauncher> permissionLaunchers = new SparseArray<>();
    private int nextRequestCode = 1;
    private final ArrayList<ResultContract> contracts = new ArrayList<>();
    private final ArrayList<ActivityResultCallback> callbacks = new ArrayList<>();

    void requestPermission(PermissionLauncher launcher, String permission) {
        int requestCode = nextRequestCode++;
        permissionLaunchers.put(requestCode, launcher);
        requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionLauncher launcher = permissionLaunchers.get(requestCode);
        permissionLaunchers.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Unlike androidx, there is no lifecycle check, so registering after the activity has started
     * does not throw; each call's position, counted from 1, becomes its request code.
     */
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
