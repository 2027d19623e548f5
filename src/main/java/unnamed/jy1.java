package unnamed;

import kotlin.jvm.functions.Function1;

/** The viewfinder's graphicsLayer block (offscreen compositing for the cut-out); a View needs none. */
public final class jy1 implements Function1<Object, Object> {
    public final int kind;

    public jy1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return kotlin.Unit.INSTANCE;
    }
}
