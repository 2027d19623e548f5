// Stand-in for Compose runtime's SlotTable as the tooling groups read it; compile-only, no job runs through it.
package unnamed;

public class Source {
}
