// Stand-in for Compose runtime's SlotWriter, as a changelist operation receives it (compile-only; no job runs through it).
package unnamed;

public interface StateWriter {
    void write(Object value);
}
