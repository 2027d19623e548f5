// Stand-in for Compose's Updater.set (runtime): applies a measure policy or a modifier to the open node.
package unnamed;

import android.view.View;

public class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        View node = composer.currentNode();
        if (setter == LayoutConstants.SET_MEASURE_POLICY && node instanceof ComposeLayout) {
            ((ComposeLayout) node).setPolicy((LayoutPolicy) value);
        } else if (setter == LayoutConstants.SET_MODIFIER && node != null) {
            Modifier.applyTo(node, (Modifier) value);
        }
    }

    public static void updateCompositeKeyHash(Composer composer) {
    }
}
