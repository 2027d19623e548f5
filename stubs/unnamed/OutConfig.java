// Stand-in for CameraX's OutConfig of the surface processor node (compile-only; no job runs through it).
package unnamed;

public class OutConfig {
}
