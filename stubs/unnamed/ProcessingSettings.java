// Stand-in for okio's ByteString under a renamed name (compile-only; no job runs through it).
package unnamed;

/**
 * Unlike okio's ByteString, utf8 gives null, getByte gives 0, both equality checks give false, and
 * toAsciiLowercase always returns the same instance.
 */
public class ProcessingSettings {
    public static final ProcessingSettings EMPTY = new ProcessingSettings(new byte[0]);
    public final byte[] data;
    public transient int hash;

    public ProcessingSettings(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        return null;
    }

    public byte[] toByteArray() {
        return data;
    }

    public byte getByte(int index) {
        return 0;
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return false;
    }

    public boolean segmentEquals(ProcessingSettings other, int byteCount) {
        return false;
    }

    public ProcessingSettings toAsciiLowercase() {
        return this;
    }

    public void writeTo(Buffer buffer, int byteCount) {
    }
}
