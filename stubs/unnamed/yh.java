// Stand-in for zxing's BitArray (R size, Q bits, f set, b getNextSet, c getNextUnset) (compile-only; no job runs through it).
package unnamed;

public class yh {
    public int R;
    public int[] Q;

    public yh(int size) {
    }

    public void f(int i) {
    }

    public int b(int from) {
        return 0;
    }

    public int c(int from) {
        return 0;
    }
}
