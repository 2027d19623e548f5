package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections list builders under the name the recovered code uses. */
public final class DelaysKt {
    private DelaysKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /** okio's segment lookup: the index of the segment that holds byte pos of the string. */
    public static int segment(SegmentedByteString string, int pos) {
        // The directory holds cumulative sizes, so pos + 1 is searched; a miss gives the insert point.
        int i = Arrays.binarySearch(string.directory, 0, string.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }
}
