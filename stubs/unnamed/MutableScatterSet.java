// Stand-in for Compose's MutableScatterSet (collection): b elements, a metadata (compile-only; no job runs through it).
package unnamed;

public class MutableScatterSet {
    public Object[] b = new Object[0];
    public long[] a = new long[0];

    public boolean a(Object element) {
        return false;
    }

    public void b(Object element) {
    }

    public void k(Object element) {
    }
}
