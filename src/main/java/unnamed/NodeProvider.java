/*
 * Interface extending BaseNode with one method that returns an AccessibilityNode.
 */
package unnamed;

public interface NodeProvider extends BaseNode {
    public abstract AccessibilityNode provideNode();
}
