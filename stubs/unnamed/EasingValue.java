// Stand-in for Compose foundation's FlingResult of AndroidFlingSpline (compile-only; no job runs through it).
package unnamed;

public class EasingValue {
    public EasingValue(float distanceCoefficient, float velocityCoefficient) {
    }
}
