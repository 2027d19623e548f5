// Stand-in for kotlinx-serialization's internal ULongArrayBuilder (compile-only; no job runs through it).
package unnamed;

public class LongValueArrayBuilder {
    public long[] buffer;
    public int position;

    public void ensureCapacity(int requiredCapacity) {
    }
}
