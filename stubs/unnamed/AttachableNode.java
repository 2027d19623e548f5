// Stand-in for Compose ui's Modifier.Node attach/detach callbacks; compile-only, no job runs through it.
package unnamed;

public abstract class AttachableNode extends ModifierNode {
    public abstract void onStart();

    public abstract void onStop();
}
