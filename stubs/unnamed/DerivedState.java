// Stand-in for Compose runtime's DerivedSnapshotState; compile-only, no job runs through it.
package unnamed;

public class DerivedState {
    public StateRecord firstRecord;
    public Object calculation;

    public DerivedStateRecord currentRecord(DerivedStateRecord record, Snapshot snapshot, boolean forceDependencyReads, Object calculation) {
        return null;
    }
}
