// Stand-in for CameraX's OutConfig (f = target) (compile-only; no job runs through it).
package unnamed;

public class ra2 {
    public int f;
}
