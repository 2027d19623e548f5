/*
 * Modifier element that ties a FocusRequesterNode to a FocusRequesterState. create builds a new
 * node that points at the state. update moves an existing node out of its old state's nodes
 * collection and into the current state's collection. equals and hashCode both defer to the state,
 * so elements that wrap the same state compare equal.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequesterState focusRequester;

    public FocusRequesterElement(FocusRequesterState focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FocusRequesterElement other2) {
            return Objects2.areEqual(focusRequester, other2.focusRequester);
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        FocusRequesterNode requesterNode = new FocusRequesterNode();
        // Only the reference is set here; the node is not added to the state's nodes collection.
        requesterNode.focusRequester = focusRequester;
        return requesterNode;
    }

    @Override
    public final void update(ModifierNode node) {
        FocusRequesterNode requesterNode = (FocusRequesterNode) node;
        // The node is removed from its old state before reassignment so the old state no longer
        // lists it. When the state has not changed, the node is simply removed and added back.
        requesterNode.focusRequester.nodes.remove(requesterNode);
        FocusRequesterState focusRequester = this.focusRequester;
        requesterNode.focusRequester = focusRequester;
        focusRequester.nodes.add(requesterNode);
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester +
                ")";
    }
}
