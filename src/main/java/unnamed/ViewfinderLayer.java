package unnamed;

import kotlin.jvm.functions.Function1;

/** The viewfinder's graphicsLayer block (offscreen compositing for the cut-out); a View needs none. */
public final class ViewfinderLayer implements Function1<Object, Object> {
    public final int kind;

    public ViewfinderLayer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}
