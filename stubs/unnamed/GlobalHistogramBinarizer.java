// Stand-in for zxing's GlobalHistogramBinarizer (a source, b luminances, c buckets, d matrix, m estimateBlackPoint) (compile-only; no job runs through it).
package unnamed;

import com.google.zxing.NotFoundException;

public class GlobalHistogramBinarizer {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public static int m(int[] buckets) throws NotFoundException {
        return 0;
    }
}
