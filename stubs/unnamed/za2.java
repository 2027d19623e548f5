// Stand-in for CameraX's SurfaceProcessor (b = onInputSurface) (compile-only; no job runs through it).
package unnamed;

public interface za2 {
    void b(ya2 request);
}
