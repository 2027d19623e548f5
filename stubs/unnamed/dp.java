// Stand-in for CameraX's camera2 InternalState (compile-only; no job runs through it).
package unnamed;

public enum dp {
    CLOSING
}
