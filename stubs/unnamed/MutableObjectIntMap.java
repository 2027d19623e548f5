// Stand-in for androidx.collection's MutableObjectIntMap (compile-only; no job runs through it).
package unnamed;

public class MutableObjectIntMap {
    public int[] c;

    public void a() {
    }

    public int d(Object key) {
        return 0;
    }

    public void g(int value, Object key) {
    }
}
