package unnamed;

/** A pair of values (kotlin.Pair) under the name the overlay uses: the bubble's x and y. */
public final class PositionPair {
    public final Object x;
    public final Object y;

    public PositionPair(Object x, Object y) {
        this.x = x;
        this.y = y;
    }
}
