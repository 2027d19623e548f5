// Stand-in for androidx.collection's IntSet as Compose's content capture walks it (compile-only; no job runs through it).
package unnamed;

public class NodeIdSet {
    public int[] elements;
    public long[] metadata;

    public boolean contains(int element) {
        return false;
    }
}
