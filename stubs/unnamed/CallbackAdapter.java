// Stand-in for CameraX camera2's capture-callback executor wrapper (compile-only; no job runs through it).
package unnamed;

public class CallbackAdapter {
    public Object callback;
}
