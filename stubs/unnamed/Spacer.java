// Stand-in for Compose's Spacer (foundation): an empty View sized by its modifier.
package unnamed;

import android.view.View;

public class Spacer {
    static final int KEY_SPACER = 0x7e0004;

    public static void spacer(Composer composer, Modifier modifier) {
        View view = composer.startNode(KEY_SPACER, View.class, View::new);
        Modifier.applyTo(view, modifier);
        composer.endNode(false);
    }
}
