// Stand-in for Compose runtime's tooling CompositionGroup marker (not kotlin.sequences.Sequence).
// Compile-only; no job runs through it.
package unnamed;

public interface Sequence {
}
