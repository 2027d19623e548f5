// Stand-in for kotlin's ULongArray as kotlinx-serialization sees it (compile-only; no job runs through it).
package unnamed;

public class LongValueArray {
    public final long[] values;

    public LongValueArray(long[] values) {
        this.values = values;
    }
}
