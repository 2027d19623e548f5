package unnamed;

/** ActionCallback under the name DispatchRunnable uses. */
public final class IndexedAction extends ActionCallback {
    public IndexedAction(int kind) {
        super(kind);
    }
}
