// Stand-in for kotlin's Intrinsics.areEqual (n); forwards to java.util.Objects.equals.
package unnamed;

import java.util.Objects;

public class qu0 {
    public static boolean n(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
