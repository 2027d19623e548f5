package unnamed;

/** kotlin.collections' size hint under the name CleanupCoroutine uses. */
public final class IterablesKt {
    private IterablesKt() {
    }

    @SuppressWarnings("rawtypes")
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
