// Stand-in for androidx.collection's linked scatter set storage (compile-only; no job runs through it).
package unnamed;

public class zb1 {
    public Object[] b;
    public long[] c;
    public int e;
}
