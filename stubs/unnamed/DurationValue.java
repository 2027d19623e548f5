// Stand-in for Compose's Velocity value class, boxed (compile-only; no job runs through it).
package unnamed;

public class DurationValue {
    public DurationValue(long packed) {
    }
}
