// Stand-in for Compose's packed Size value (a long); compile-only, no job runs through it.
package unnamed;

public class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
