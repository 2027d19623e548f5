package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** kotlin.collections helpers under the name CleanupCoroutine uses; each hands on to the library. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** joinToString with prefix, postfix and transform; the mask only marks the defaults left out. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
