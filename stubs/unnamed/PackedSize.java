// Stand-in for Compose's IntSize boxed (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class PackedSize {
    public long packedValue;
}
