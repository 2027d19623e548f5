// Stand-in for a CameraX executor type (compile-only; no job runs through it).
package unnamed;

public interface a32 {
}
