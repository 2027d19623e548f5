// Stand-in for Compose UI's AndroidContentCaptureManager (compile-only; no job runs through it).
package unnamed;

import java.util.ArrayList;

/**
 * Here isEnabled always gives false and the other methods do nothing, unlike Compose's manager.
 */
public class ContentCaptureTracker {
    public ComposeOwnerView view;
    public NodeIdSet previousNodes;
    public Object previousRoot;
    public long timestamp;
    public boolean checkPending;
    public final ArrayList<ContentCaptureEvent> events = new ArrayList<>();
    public final ChangeChannel changeChannel = new ChangeChannel();

    public boolean isEnabled() {
        return false;
    }

    public NodeIdSet currentNodes() {
        return null;
    }

    public void sendAppearEvents(Object node, Object previous) {
    }

    public void checkPropertyChanges(NodeIdSet nodes) {
    }

    public void updateSnapshot() {
    }

    public static class ChangeChannel {
        public Object trySend(Object value) {
            return null;
        }
    }
}
