/*
 * Abstract base that holds one final int index, set once by the constructor.
 */
package unnamed;

public abstract class IndexedItem {
    public final int index;

    public IndexedItem(int i) {
        this.index = i;
    }
}
