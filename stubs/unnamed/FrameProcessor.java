// Stand-in for CameraX ImageAnalysis's keep-only-latest analyzer (compile-only; no job runs through it).
package unnamed;

public class FrameProcessor {
    public final Object lock = new Object();
    public Runnable pendingTask;
    public Frame pendingFrame;

    public void process(Frame frame) {
    }
}
