package unnamed;

import android.animation.ValueAnimator;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syterio.app.FloatingSendService;

/**
 * One frame of a bubble snap: moves the window from its start to its target by the animated
 * fraction. A snap whose bubble has since been replaced, or whose window is gone, cancels itself.
 */
public final class SnapUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowManager.LayoutParams params;
    public final int startX;
    public final int targetX;
    public final int startY;
    public final int targetY;
    public final ValueAnimator animator;
    public final FloatingSendService service;
    public final LinearLayout root;

    public SnapUpdateListener(WindowManager.LayoutParams params, int startX, int targetX, int startY, int targetY, ValueAnimator animator, FloatingSendService service, LinearLayout root) {
        this.params = params;
        this.startX = startX;
        this.targetX = targetX;
        this.startY = startY;
        this.targetY = targetY;
        this.animator = animator;
        this.service = service;
        this.root = root;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = (Float) valueAnimator.getAnimatedValue();
        params.x = startX + Math.round((targetX - startX) * fraction);
        params.y = startY + Math.round((targetY - startY) * fraction);
        if (service.bubbleParams != params) {
            animator.cancel();
            return;
        }
        try {
            service.windowManager().updateViewLayout(root, params);
        } catch (Throwable e) {
            animator.cancel();
        }
    }
}
