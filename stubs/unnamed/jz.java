// Stand-in for kotlin's Continuation as the flow code names it (compile-only; no job runs through it).
package unnamed;

public interface jz {
}
