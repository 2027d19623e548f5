// Stand-in for zxing's Result (a = putAllMetadata) (compile-only; no job runs through it).
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import java.util.Map;

public class mv1 {
    public mv1(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format) {
    }

    public void a(Map metadata) {
    }
}
