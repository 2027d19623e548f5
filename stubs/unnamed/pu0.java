// Stand-in for kotlin's SetsKt (P = setOf); forwards to the stdlib.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public class pu0 {
    @SafeVarargs
    public static <T> Set<T> P(T... elements) {
        return SetsKt.setOf(elements);
    }
}
