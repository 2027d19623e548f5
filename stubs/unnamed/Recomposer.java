// Stand-in for Compose's Recomposer (runtime): a state write posts one pass that recomposes every
// ComposeView from its root on the main Looper. There is no read tracking.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    static final ArrayList<ComposeView> roots = new ArrayList<>();
    private static final Runnable PASS = Recomposer::recomposeAll;

    private Recomposer() {
    }

    public static void invalidate() {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!handler.hasCallbacks(PASS)) {
            handler.post(PASS);
        }
    }

    static void register(ComposeView view) {
        // A view of another Application belongs to a process that is gone (a finished test run).
        for (ComposeView other : new ArrayList<>(roots)) {
            if (other.getContext().getApplicationContext() != view.getContext().getApplicationContext()) {
                other.dispose();
            }
        }
        if (!roots.contains(view)) {
            roots.add(view);
        }
    }

    static void recomposeAll() {
        for (ComposeView view : new ArrayList<>(roots)) {
            view.recompose();
        }
    }
}
