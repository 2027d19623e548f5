package unnamed;

import android.animation.ValueAnimator;

/** Feeds the indicator's animators into its drawing: kind 0 the spinner's angle, kind 1 the badge's growth. */
public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final StatusIndicatorView view;
    public final int kind;

    public IndicatorAnimationListener(StatusIndicatorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            view.rotation = value;
        } else {
            view.sweep = value;
        }
        view.invalidate();
    }
}
