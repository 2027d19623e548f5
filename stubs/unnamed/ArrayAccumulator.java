// Stand-in for androidx.collection's ScatterMap iterator cursor (compile-only; no job runs through it).
package unnamed;

public class ArrayAccumulator {
    public int index;
}
