// Stand-in for zxing's Result (a = putAllMetadata) (compile-only; no job runs through it).
package unnamed;

import java.util.Map;

public class mv1 {
    public mv1(String text, byte[] rawBytes, ov1[] points, bh format) {
    }

    public void a(Map metadata) {
    }
}
