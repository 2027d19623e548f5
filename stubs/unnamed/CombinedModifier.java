// Stand-in for Compose's CombinedModifier (ui): outer then inner.
package unnamed;

import java.util.List;

public class CombinedModifier extends Modifier {
    private final Modifier outer;
    private final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    void collect(List<ModifierElement> out) {
        outer.collect(out);
        inner.collect(out);
    }
}
