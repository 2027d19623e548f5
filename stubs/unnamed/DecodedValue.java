// Stand-in for zxing's oned.rss.expanded.decoders.DecodedObject (compile-only; no job runs through it).
package unnamed;

public abstract class DecodedValue {
    public DecodedValue(int newPosition) {
    }
}
