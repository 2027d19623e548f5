// Stand-in for CameraX's CameraState.StateError (a = code) (compile-only; no job runs through it).
package unnamed;

public class xe {
    public int a;
}
