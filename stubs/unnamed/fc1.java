// Stand-in for Compose's ScatterMap (collection): b keys, a metadata (compile-only; no job runs through it).
package unnamed;

public class fc1 {
    public Object[] b = new Object[0];
    public long[] a = new long[0];
}
