// Stand-in for androidx.activity's ComponentActivity: a plain Activity that hands permission results
// to the launcher (v71) that asked for them.
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

public class ComponentActivity extends Activity {
    private final SparseArray<v71> permissionLaunchers = new SparseArray<>();
    private int nextRequestCode = 1;

    void requestPermission(v71 launcher, String permission) {
        int requestCode = nextRequestCode++;
        permissionLaunchers.put(requestCode, launcher);
        requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        v71 launcher = permissionLaunchers.get(requestCode);
        permissionLaunchers.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
