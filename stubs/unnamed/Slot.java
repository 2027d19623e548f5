// Stand-in for the size states of Compose foundation's LazyItemScopeImpl (compile-only; no job runs through it).
package unnamed;

public class Slot {
}
