package unnamed;

/**
 * Compose's lazy item scope: a mutable holder of two Slot references. Both start as null.
 */
public final class LazyItemScope {
    public Slot a;
    public Slot b;
}
