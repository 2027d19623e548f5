// Stand-in for okio's Segment under renamed members (compile-only; no job runs through it).
package unnamed;

public class Segment {
    public Segment next;
    public Segment prev;
    public int pos;
    public int limit;
    public boolean shared;

    public Segment() {
    }

    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
    }

    public Segment push(Segment segment) {
        return segment;
    }
}
