// Stand-in for Compose's Color value class; defaultValue is Color.Black (the icons' stroke).
package unnamed;

public class TimeValue {
    public static final long DEFAULT_VALUE = 16L;
    public static final long defaultValue = ColorValues.BLACK;

    public TimeValue(long value) {
    }
}
