/*
 * Declares a resolver that maps a start, end and parent vector to a ranged vector.
 */
package unnamed;

public interface BoundsResolver {
    boolean isReversed();

    long computeIndex(ValueVector start, ValueVector end, ValueVector parent);

    ValueVector createRange(long state, ValueVector parent, ValueVector start, ValueVector end);

    ValueVector createResult(long state, ValueVector parent, ValueVector start, ValueVector end);

    /**
     * Feeds the state from computeIndex straight into createRange; createResult is not called on
     * this path.
     */
    default ValueVector resolve(ValueVector start, ValueVector end, ValueVector parent) {
        long state = computeIndex(start, end, parent);
        return createRange(state, parent, start, end);
    }
}
