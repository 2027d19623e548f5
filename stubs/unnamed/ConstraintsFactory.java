// Stand-in for Compose's Constraints.offset (ui-unit) (compile-only; no job runs through it).
package unnamed;

public class ConstraintsFactory {
    public static long create(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
