// Stand-in for Compose's ComposedModifier (ui); factory builds its modifier (compile-only; no job runs through it).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ComposedModifier extends ModifierElement {
    public Function3 factory;

    public ComposedModifier() {
        super(IGNORED, 0, 0, 0, 0, 0L, null);
    }
}
