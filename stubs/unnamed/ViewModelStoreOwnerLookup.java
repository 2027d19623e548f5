// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get: no owner is ever found, so the activity registers itself.
package unnamed;

import android.view.View;

public class ViewModelStoreOwnerLookup {
    public static Object get(View view) {
        return null;
    }
}
