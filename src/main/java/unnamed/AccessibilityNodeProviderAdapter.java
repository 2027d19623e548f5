/*
 * Adapts the platform AccessibilityNodeProvider to a NodeProviderDelegate. Platform node infos are
 * wrapped in a new NodeInfoWrapper before being handed to the delegate, and wrappers coming back
 * are unwrapped to their info, with a null wrapper becoming a null result. Action requests pass
 * through unchanged, and text search returns null without consulting the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public AccessibilityNodeProviderAdapter(NodeProviderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.addExtraDataToAccessibilityNodeInfo(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoWrapper node = this.delegate.createAccessibilityNodeInfo(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String str, int i) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoWrapper node = this.delegate.findFocus(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.delegate.performAction(i, i2, bundle);
    }
}
