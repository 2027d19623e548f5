// Stand-in for kotlin's ArraysKt (m0 = copyOfRange); forwards to the stdlib.
package unnamed;

import kotlin.collections.ArraysKt;

public class ge {
    public static byte[] m0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
