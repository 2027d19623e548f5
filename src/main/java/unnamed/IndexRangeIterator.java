package unnamed;

/** kotlin's IntProgressionIterator with step 1: hasNext is a field, as the recovered code reads it. */
public final class IndexRangeIterator {
    private final int last;
    private int next;
    public boolean hasNext;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
