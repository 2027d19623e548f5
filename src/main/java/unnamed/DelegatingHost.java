/*
 * Forwards every dispatched event unchanged to the delegate function.
 */
package unnamed;

public final class DelegatingHost extends ModifierNode implements Host {
    public SuspendFunction1 delegate;

    @Override
    public final void dispatch(Event event) {
        delegate.invoke(event);
    }
}
