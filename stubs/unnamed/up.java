// Stand-in for CameraX's CameraStateRegistry registration (a = state) (compile-only; no job runs through it).
package unnamed;

public class up {
    public dp a;
}
