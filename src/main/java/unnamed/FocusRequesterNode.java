/*
 * Joins and leaves its focus requester's registry as the node starts and stops.
 */
package unnamed;

public final class FocusRequesterNode extends AttachableNode implements NodeListener {
    /**
     * This must be set before onStart runs.
     */
    public FocusRequesterState focusRequester;

    @Override
    public final void onStart() {
        this.focusRequester.registry.register(this);
    }

    @Override
    public final void onStop() {
        this.focusRequester.registry.unregister(this);
    }
}
