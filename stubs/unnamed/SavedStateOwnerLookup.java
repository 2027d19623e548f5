// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get: no owner is ever found, so the activity registers itself.
package unnamed;

import android.view.View;

public class SavedStateOwnerLookup {
    public static Object get(View view) {
        return null;
    }
}
