// Stand-in for Compose ui-unit's Constraints accessors and boxed value; compile-only, no job runs through it.
package unnamed;

public class Constraints {
    public static int minWidth(long constraints) {
        return 0;
    }

    public static int minHeight(long constraints) {
        return 0;
    }

    public static int maxWidth(long constraints) {
        return 0;
    }

    public static int maxHeight(long constraints) {
        return 0;
    }

    public long value;
}
