// Stand-in for zxing's GenericGF (c zero polynomial, b log table, b(a, b) multiply) (compile-only; no job runs through it).
package unnamed;

public class GenericGF {
    public MultiTypeHolder c;
    public int[] b;

    public int b(int a, int b) {
        return 0;
    }
}
