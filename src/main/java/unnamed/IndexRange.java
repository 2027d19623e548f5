package unnamed;

/** kotlin's `from until to` range, iterated by an IndexRangeIterator. */
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int from, int to) {
        this.first = from;
        this.last = to - 1;
    }

    public IndexRangeIterator iterator() {
        return new IndexRangeIterator(first, last);
    }
}
