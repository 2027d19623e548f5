// Stand-in for emoji2's MetadataListReader (compile-only; no job runs through it).
package unnamed;

import java.nio.MappedByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static Object read(MappedByteBuffer buffer) {
        return null;
    }
}
