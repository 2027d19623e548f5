package unnamed;

/**
 * Mutable holder of two Slot references. Both start as null.
 */
public final class SlotPair {
    public Slot a;
    public Slot b;
}
