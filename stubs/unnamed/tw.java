// Stand-in for Compose's ComposedModifier (ui); S is its factory (compile-only; no job runs through it).
package unnamed;

import kotlin.jvm.functions.Function3;

public class tw extends ModifierElement {
    public Function3 S;

    public tw() {
        super(IGNORED, 0, 0, 0, 0, 0L, null);
    }
}
