// Stand-in for CameraX's ImageProxy as ImageAnalysis keeps the latest frame (compile-only; no job runs through it).
package unnamed;

public class Frame {
}
