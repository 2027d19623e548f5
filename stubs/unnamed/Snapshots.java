// Stand-in for Compose runtime's SnapshotKt (lock and current record); compile-only, no job runs through it.
package unnamed;

public final class Snapshots {
    public static final Object LOCK = new Object();

    public static StateRecord current(StateRecord record, Snapshot snapshot) {
        return null;
    }
}
