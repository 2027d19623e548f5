// Stand-in for an R8-merged holder; MultiTypeHolder reads its a as CameraX's SurfaceProcessor (compile-only; no job runs through it).
package unnamed;

public class p21 {
    public Object a;
}
