// Stand-in for CameraX's TagBundle (compile-only; no job runs through it).
package unnamed;

public interface jc2 {
}
