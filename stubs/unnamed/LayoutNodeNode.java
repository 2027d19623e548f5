// Stand-in for Compose ui's Modifier.Node created by LayoutNodeElement; compile-only, no job runs through it.
package unnamed;

public class LayoutNodeNode extends ModifierNode {
    public StorageDirectory sourceKey;
    public FocusState focusState;
    public FocusTarget focusRequester;
    public ModifierOwner modifierOwner;
    public boolean attached;

    public LayoutNodeNode(StorageDirectory sourceKey, FocusState focusState, FocusTarget focusRequester, ModifierOwner modifierOwner) {
        this.sourceKey = sourceKey;
        this.focusState = focusState;
        this.focusRequester = focusRequester;
        this.modifierOwner = modifierOwner;
    }
}
