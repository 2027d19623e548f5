// Stand-in for Compose runtime's MutableVector; compile-only, no job runs through it.
package unnamed;

public class MutableVector {
    public Object[] content;
    public int size;
}
