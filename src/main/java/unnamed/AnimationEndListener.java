package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs an action when an animation ends (also after a cancel). */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Action onEnd;

    public AnimationEndListener(Action onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.invoke();
    }
}
