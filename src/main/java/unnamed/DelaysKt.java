package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list builders under the name the recovered code uses. */
public final class DelaysKt {
    private DelaysKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }
}
