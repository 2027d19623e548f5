// Stand-in for Compose's VelocityTracker1D (compile-only; no job runs through it).
package unnamed;

public class AnimatedFloat {
    public void update(float value, long timeMillis) {
    }

    public float valueAt(float maximumVelocity) {
        return 0.0f;
    }
}
