/*
 * Modifier element holding four references used to build or refresh a LayoutNodeNode. create
 * copies all four into a new node. update rewires an existing node: it moves the storage
 * directory's back-link from the old directory to the new one and copies the node's attach status
 * into it. equals compares all four fields by reference identity, while hashCode combines their
 * own hashCodes.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {
    public final StorageDirectory sourceKey;
    public final FocusState focusState;
    public final FocusTarget focusRequester;
    public final ModifierOwner modifierOwner;

    public LayoutNodeElement(
            StorageDirectory sourceKey,
            FocusState focusState,
            FocusTarget focusRequester,
            ModifierOwner modifierOwner
    ) {
        this.sourceKey = sourceKey;
        this.focusState = focusState;
        this.focusRequester = focusRequester;
        this.modifierOwner = modifierOwner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutNodeElement) {
                LayoutNodeElement element = (LayoutNodeElement) other;
                // Because this is an identity check, two elements whose fields are distinct
                // objects with equal values are unequal.
                if (this.sourceKey == element.sourceKey
                        && this.focusState == element.focusState
                        && this.focusRequester == element.focusRequester
                        && this.modifierOwner == element.modifierOwner) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        return new LayoutNodeNode(
                this.sourceKey,
                this.focusState,
                this.focusRequester,
                this.modifierOwner);
    }

    @Override
    public final void update(ModifierNode node) {
        LayoutNodeNode targetNode = (LayoutNodeNode) node;
        StorageDirectory nextSource = this.sourceKey;
        // The old directory's back-link is cleared first so it no longer points at this node. If
        // the old and new directory are the same object, the assignment two lines down restores
        // the link.
        targetNode.sourceKey.node = null;
        targetNode.sourceKey = nextSource;
        nextSource.node = targetNode;
        // The directory's state follows the node's current attached flag right away, without
        // waiting for a later attach or detach.
        nextSource.attachState = targetNode.attached
                ? AttachState.Attached
                : AttachState.Detached;
        targetNode.focusState = this.focusState;
        targetNode.focusRequester = this.focusRequester;
        targetNode.modifierOwner = this.modifierOwner;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31 as ((a*31 + b)*31 + c)*31 + d.
        int hash = this.sourceKey.hashCode() * 31;
        hash = (this.focusState.hashCode() + hash) * 31;
        hash = (this.focusRequester.hashCode() + hash) * 31;
        return this.modifierOwner.hashCode() + hash;
    }
}
