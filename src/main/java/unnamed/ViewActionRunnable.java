/*
 * Wraps the removal of one view from the service's window manager in a Runnable that can run
 * later.
 */
package unnamed;

import android.view.View;

import com.syterio.app.FloatingSendService;

/** Kind 19: removes a faded-out menu window from the service's window manager. */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final FloatingSendService service;
    public final View view;

    public ViewActionRunnable(int kind, FloatingSendService service, View view) {
        this.kind = kind;
        this.service = service;
        this.view = view;
    }

    @Override
    public void run() {
        // Any throwable is ignored, for example when the view is no longer attached and removeView
        // throws.
        try {
            service.windowManager().removeView(view);
        } catch (Throwable ignored) {
        }
    }
}
