package unnamed;

/** ActionCallback under the name DispatchRunnable uses; it forwards to it. */
public final class IndexedAction implements Action {
    public final ActionCallback target;

    public IndexedAction(int kind) {
        this.target = new ActionCallback(kind);
    }

    @Override
    public Object get() {
        return target.invoke();
    }
}
