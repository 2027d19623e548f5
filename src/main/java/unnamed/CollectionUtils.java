/*
 * Static pass-throughs to kotlin.collections functions; each method hands its arguments to the
 * library unchanged and returns its result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections helpers under the name the recovered code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Membership is tested by equals, so a null element matches a null entry.
     */
    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /**
     * The result is a new list with every element of items first, then those of more, in iteration
     * order.
     */
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }
}
