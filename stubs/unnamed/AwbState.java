// Stand-in for CameraX's AwbState (compile-only; no job runs through it).
package unnamed;

public enum AwbState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
