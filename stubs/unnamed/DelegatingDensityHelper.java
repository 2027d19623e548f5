// Stand-in for Compose's VelocityTracker1D under a second name (compile-only; no job runs through it).
package unnamed;

public class DelegatingDensityHelper extends AnimatedFloat {
    public void addSample(float value, long timeMillis) {
        update(value, timeMillis);
    }

    public float computeVelocity(float maximumVelocity) {
        return valueAt(maximumVelocity);
    }
}
