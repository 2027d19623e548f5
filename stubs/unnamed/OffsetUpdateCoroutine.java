// Stand-in for a Compose scroll logic's scroll delta (position, uptime, flag) (compile-only; no job runs through it).
package unnamed;

public class OffsetUpdateCoroutine {
    public final long position;
    public final long uptime;

    public OffsetUpdateCoroutine(long position, long uptime, boolean last) {
        this.position = position;
        this.uptime = uptime;
    }

    public OffsetUpdateCoroutine merge(OffsetUpdateCoroutine other) {
        return this;
    }
}
