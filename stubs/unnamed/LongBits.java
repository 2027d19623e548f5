// Stand-in for Compose's Offset boxed (ui-geometry) (compile-only; no job runs through it).
package unnamed;

public class LongBits {
    public final long bits;

    public LongBits(long bits) {
        this.bits = bits;
    }
}
