// Stand-in for kotlin's Intrinsics.areEqual (n; forwards to Objects2.areEqual, its name elsewhere) and
// Compose's Color(argb) (f).
package unnamed;

public class qu0 {
    public static boolean n(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    public static long f(long argb) {
        return ColorValues.color(argb);
    }
}
