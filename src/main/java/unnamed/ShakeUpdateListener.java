/*
 * Animation listener that shakes a FrameLayout sideways with a shrinking sine wave, driven by the
 * animator's float value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.syterio.app.FloatingSendService;

public final class ShakeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout layout;
    public final FloatingSendService service;

    public ShakeUpdateListener(FrameLayout layout, FloatingSendService service) {
        this.layout = layout;
        this.service = service;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Companion companion = FloatingSendService.Companion;
        
        float fraction = ((Float) animator.getAnimatedValue()).floatValue();
        float decay = 1.0f - fraction;
        // As the fraction runs from 0 to 1, sin(fraction*6π) makes three full swings, and decay
        // scales the amplitude down to zero so the layout ends where it started. At fraction 1/12,
        // sin is 1 and decay is 11/12, giving an offset of about 0.92 of 6 dp.
        double oscillation = Math.sin(fraction * 3.141592653589793d * 6.0d);
        
        float translation = this.service.dpToPx(6);
        this.layout.setTranslationX((float) (oscillation * decay * translation));
    }
}
