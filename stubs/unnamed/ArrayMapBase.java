// Stand-in for androidx.collection's SimpleArrayMap; compile-only, no job runs through it.
package unnamed;

public class ArrayMapBase {
    public int size;

    public Object keyAt(int index) {
        return null;
    }

    public int indexOfKey(Object key) {
        return 0;
    }

    public void removeAt(int index) {
    }
}
