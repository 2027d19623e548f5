package unnamed;

public final class HostedFragment extends AttachableNode implements NodeListener {
    public FocusRequesterState host;

    @Override
    public final void onStart() {
        this.host.registry.register(this);
    }

    @Override
    public final void onStop() {
        this.host.registry.unregister(this);
    }
}
