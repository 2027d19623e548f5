// Stand-in for Compose ui's AccessibilityAction; compile-only, no job runs through it.
package unnamed;

public class AccessibilityAction {
    public AccessibilityAction(String label, Object action) {
    }
}
