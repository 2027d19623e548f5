// Stand-in for Compose's ComposedModifier (ui); S is its factory (compile-only; no job runs through it).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ComposedModifier extends ModifierElement {
    public Function3 S;

    public ComposedModifier() {
        super(IGNORED, 0, 0, 0, 0, 0L, null);
    }
}
