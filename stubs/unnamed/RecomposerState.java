// Stand-in for Compose's Recomposer.State (runtime) (compile-only; no job runs through it).
package unnamed;

public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
