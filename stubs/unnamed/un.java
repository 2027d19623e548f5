// Stand-in for CameraX's AwbState (compile-only; no job runs through it).
package unnamed;

public enum un {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
