// Stand-in for CameraX's SurfaceRequest (compile-only; no job runs through it).
package unnamed;

public interface ya2 {
}
