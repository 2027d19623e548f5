// Stand-in for Compose runtime's Snapshot; compile-only, no job runs through it.
package unnamed;

public class Snapshot {
    public long getId() {
        return 0L;
    }

    public int getWriteCount() {
        return 0;
    }
}
