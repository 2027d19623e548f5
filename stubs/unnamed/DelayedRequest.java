// Stand-in for a CameraX delayed request with an expiry (compile-only; no job runs through it).
package unnamed;

public class DelayedRequest {
    public boolean expired;

    public void update() {
    }
}
