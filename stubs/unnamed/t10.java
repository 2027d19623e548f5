// Stand-in for Compose's graphicsLayer(block) (ui): nothing to apply to a View.
package unnamed;

import kotlin.jvm.functions.Function1;

public class t10 {
    public static Modifier o(Modifier modifier, Function1 block) {
        return Modifiers.ignored(modifier);
    }
}
