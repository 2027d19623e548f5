package unnamed;

import com.google.zxing.FormatException;

public final class BoundedPair extends DecodedValue {
    public final int first;
    public final int second;

    /**
     * Both values must lie in 0..10 inclusive, or FormatException is thrown.
     */
    public BoundedPair(int i, int i2, int i3) throws FormatException {
        super(i);
        if (i2 < 0 || i2 > 10 || i3 < 0 || i3 > 10) {
            throw FormatException.getFormatInstance();
        }
        this.first = i2;
        this.second = i3;
    }
}
