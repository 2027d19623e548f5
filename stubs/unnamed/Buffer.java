// Stand-in for okio's Buffer internals (head segment, size as a field) (compile-only; no job runs through it).
package unnamed;

public class Buffer {
    public Segment head;
    public long size;
}
