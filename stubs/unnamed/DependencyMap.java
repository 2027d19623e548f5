// Stand-in for androidx.collection's ObjectIntMap as DerivedSnapshotState reads it.
// Compile-only; no job runs through it.
package unnamed;

public class DependencyMap {
    public int size;
    public Object[] keys;
    public int[] values;
    public long[] metadata;
}
