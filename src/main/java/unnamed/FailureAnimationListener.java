/*
 * Lets a shake animation drive the overlay bubble's layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.syterio.app.FloatingSendService;

/** ShakeUpdateListener under the name FloatingSendStateAction uses; it forwards to it. */
public final class FailureAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShakeUpdateListener target;

    public FailureAnimationListener(FrameLayout layout, FloatingSendService service) {
        // Each listener creates its own ShakeUpdateListener.
        this.target = new ShakeUpdateListener(layout, service);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Every animation frame goes straight to the shake listener.
        target.onAnimationUpdate(animator);
    }
}
