// Stand-in for Compose's Color value class (compile-only; no job runs through it).
package unnamed;

public class TimeValue {
    public static final long DEFAULT_VALUE = 16L;

    public TimeValue(long value) {
    }
}
