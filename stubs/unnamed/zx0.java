// Stand-in for Compose's TextRange(start, end) packing, as the Compose code names it (compile-only; no job runs through it).
package unnamed;

public class zx0 {
    public static long c(int start, int end) {
        return 0L;
    }
}
