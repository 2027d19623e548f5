// Stand-in for a CameraX deferred request with a timeout (compile-only; no job runs through it).
package unnamed;

public class DeferredRequest {
    public boolean timedOut;

    public void update() {
    }
}
