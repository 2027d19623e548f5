// Stand-in for Compose ui's node handed out by NodeProvider; compile-only, no job runs through it.
package unnamed;

public class AccessibilityNode {
}
