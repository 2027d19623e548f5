/*
 * Decoded value, reported at newPosition, that pairs two small integers checked at construction,
 * using ZXing's FormatException to signal bad input.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class BoundedPair extends DecodedValue {
    public final int first;
    public final int second;

    /**
     * Both values must lie in 0..10 inclusive, or FormatException is thrown.
     */
    public BoundedPair(int newPosition, int first, int second) throws FormatException {
        super(newPosition);
        if (first < 0 || first > 10 || second < 0 || second > 10) {
            throw FormatException.getFormatInstance();
        }
        this.first = first;
        this.second = second;
    }
}
