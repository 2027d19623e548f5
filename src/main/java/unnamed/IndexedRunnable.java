package unnamed;

/** DispatchRunnable under the name FloatingSendStateAction uses; it runs the same kind. */
public final class IndexedRunnable implements Runnable {
    public final DispatchRunnable target;

    public IndexedRunnable(int kind, Object payload) {
        this.target = new DispatchRunnable(kind, payload);
    }

    @Override
    public void run() {
        target.run();
    }
}
