// Stand-in for Compose's snapshot flow observer (runtime): a lock, d observed set, b read set, f resumer (compile-only; no job runs through it).
package unnamed;

public class v42 {
    public final Object a = new Object();
    public MutableScatterSet d;
    public Object b;
    public u22 f;
}
