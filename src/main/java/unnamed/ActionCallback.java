package unnamed;

import kotlin.Unit;

/** Kind 20: an action that does nothing (the end of a snap that needs no follow-up). */
public class ActionCallback implements Action {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }
}
