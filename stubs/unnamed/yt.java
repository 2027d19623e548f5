// Stand-in for kotlin's collection helpers as the Compose code names them: joinTo, k0 (any element in a
// set), w0 (plus) (compile-only; no job runs through them).
package unnamed;

import java.util.List;

public class yt {
    public static void q0(List items, StringBuilder buffer, w transform, int mask) {
    }

    public static boolean k0(Iterable items, Object set) {
        return false;
    }

    public static java.util.Collection w0(java.util.Collection items, java.util.List other) {
        return items;
    }
}
