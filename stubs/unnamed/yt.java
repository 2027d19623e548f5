// Stand-in for kotlin's joinTo as the Compose code names it (compile-only; no job runs through it).
package unnamed;

import java.util.List;

public class yt {
    public static void q0(List items, StringBuilder buffer, w transform, int mask) {
    }
}
