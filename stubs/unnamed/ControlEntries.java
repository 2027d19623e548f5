// Stand-in for androidx.collection's ScatterMap metadata and values arrays (compile-only; no job runs through it).
package unnamed;

public class ControlEntries {
    public long[] controlWords;
    public Object[] values;
}
