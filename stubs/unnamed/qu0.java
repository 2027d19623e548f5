// Stand-in for kotlin's Intrinsics.areEqual (n); forwards to Objects2.areEqual, its name elsewhere.
package unnamed;

public class qu0 {
    public static boolean n(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }
}
