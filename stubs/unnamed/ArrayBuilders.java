// Stand-in for kotlinx-serialization's internal PrimitiveArrayBuilder.ensureCapacity helper (compile-only; no job runs through it).
package unnamed;

public class ArrayBuilders {
    public static void ensureRoom(LongValueArrayBuilder builder) {
    }
}
