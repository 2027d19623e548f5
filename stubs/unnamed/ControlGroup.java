// Stand-in for androidx.collection's ScatterMap, as a scan source (compile-only; no job runs through it).
package unnamed;

public class ControlGroup {
    public ControlEntries entries;
}
