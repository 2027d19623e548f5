// Stand-in for androidx.core's AccessibilityNodeProviderCompat; compile-only, no job runs through it.
package unnamed;

import android.os.Bundle;

/**
 * Each method returns null or false or does nothing, as the base provider does.
 */
public class NodeProviderDelegate {
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, NodeInfoWrapper info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
