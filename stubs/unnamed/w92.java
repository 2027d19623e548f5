// Stand-in for a Compose internal set wrapper (R = storage) (compile-only; no job runs through it).
package unnamed;

public class w92 {
    public Object R;

    public boolean remove(Object element) {
        return false;
    }
}
