// Stand-in for zxing's UPC/EAN extension readers (a counters, b text buffer, a(...) decodeRow) (compile-only; no job runs through it).
package unnamed;

import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

public class UPCEANExtensionReader {
    public int[] a;
    public StringBuilder b;

    public UPCEANExtensionReader(int kind) {
    }

    public Result a(int rowNumber, BitArray row, int[] extensionStartRange) throws ReaderException {
        return null;
    }
}
