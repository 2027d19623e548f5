// Stand-in for an R8-merged static helper class: P = kotlin's setOf, O = listOf(x) (forward to the
// stdlib); R = Compose's Modifier.materialize; Q, c and d are Compose internals (compile-only).
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public class pu0 {
    @SafeVarargs
    public static <T> Set<T> P(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static java.util.List O(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static Modifier R(Composer composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }

    public static Modifier Q(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void c(lf2 manager, boolean isStartHandle, Composer composer, int changed) {
    }

    public static void d(lf2 manager, Composer composer, int changed) {
    }
}
