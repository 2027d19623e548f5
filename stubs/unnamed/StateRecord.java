// Stand-in for Compose runtime's StateRecord; compile-only, no job runs through it.
package unnamed;

public abstract class StateRecord {
    public long id;

    public StateRecord(long id) {
        this.id = id;
    }

    public abstract void assign(StateRecord value);

    public abstract StateRecord create(long snapshotId);
}
