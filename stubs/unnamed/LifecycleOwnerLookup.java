// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner.get: no owner is ever found, so the activity registers itself.
package unnamed;

import android.view.View;

public class LifecycleOwnerLookup {
    public static Object get(View view) {
        return null;
    }
}
