// Stand-in for Compose's Offset.plus on packed offsets (compile-only; no job runs through it).
package unnamed;

public class PackedOffset {
    public static long plus(long first, long second) {
        return 0L;
    }
}
