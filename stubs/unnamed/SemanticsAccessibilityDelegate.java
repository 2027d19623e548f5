// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (compile-only; no job runs through it).
package unnamed;

public class SemanticsAccessibilityDelegate {
    public ComposeOwnerView view;
    public boolean semanticsCheckPending;

    public void checkForSemanticsChanges() {
    }
}
