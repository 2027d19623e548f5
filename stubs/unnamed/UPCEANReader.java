// Stand-in for zxing's UPCEANReader statics (l findGuardPattern, h decodeDigit, g L_AND_G_PATTERNS) (compile-only; no job runs through it).
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public class UPCEANReader {
    public static int[][] g;

    public static int[] l(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
        return null;
    }

    public static int h(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return 0;
    }
}
