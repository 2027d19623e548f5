// Stand-in for okio's ByteString.Companion (encodeUtf8) under a renamed name (compile-only; no job runs through it).
package unnamed;

import java.nio.charset.StandardCharsets;

public class ByteStrings {
    public static final ByteStrings defaultInstance = null;

    public static ProcessingSettings encodeUtf8(String text) {
        return new ProcessingSettings(text.getBytes(StandardCharsets.UTF_8));
    }
}
