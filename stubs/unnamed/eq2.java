// Stand-in for zxing's WhiteRectangleDetector (compile-only; no job runs through it).
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public class eq2 {
    public eq2(BitMatrix image) throws NotFoundException {
    }
}
