// Stand-in for Compose ui-text's default font family lookup and kotlin's sequence iterator builder;
// compile-only, no job runs through it.
// The other roles of this merged static class are added by their callers' groups.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public class PermissionUtils {
    public static Object defaultFontFamily(int kind) {
        return null;
    }

    public static Iterator<Object> iterate(Object block) {
        return Collections.emptyIterator();
    }
}
