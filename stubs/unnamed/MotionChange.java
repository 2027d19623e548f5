// Stand-in for Compose's PointerInputChange scroll delta (compile-only; no job runs through it).
package unnamed;

public class MotionChange {
    public long delta;
    public long timestamp;
}
