// Stand-in for okio's ByteString companion under renamed members; the same thing as ProcessingSettings (compile-only; no job runs through it).
package unnamed;

public class ByteString extends ProcessingSettings {
    public static final ByteString T = null;

    public ByteString(byte[] data) {
        super(data);
    }
}
