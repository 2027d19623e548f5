// Stand-in for Compose runtime's Applier, as a changelist operation receives it (compile-only; no job runs through it).
package unnamed;

public interface ApplyScope {
}
