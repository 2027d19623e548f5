package unnamed;

/** A no-op action (Function0 returning Unit); kind only tells the uses apart. */
public final class ActionCallback implements Action {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
