package unnamed;

import java.util.Collection;

/** kotlin's collectionSizeOrDefault under the name the recovered code uses. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
