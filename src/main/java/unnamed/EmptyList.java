/*
 * Exposes Kotlin's empty list to Java code.
 */
package unnamed;

import java.util.List;

/** Kotlin's shared empty list. */
public final class EmptyList {
    /**
     * The raw type leaves element checks to callers.
     */
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
