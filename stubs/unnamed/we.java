// Stand-in for CameraX's CameraState (compile-only; no job runs through it).
package unnamed;

public class we {
    public we(int type, xe error) {
    }
}
