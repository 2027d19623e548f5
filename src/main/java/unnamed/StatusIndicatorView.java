/*
 * Small custom view that shows a status: nothing when idle, a ring spinner or progress arc while
 * busy, and a filled badge with a check mark or an exclamation shape for Success or the other
 * result state. setState swaps the state, cancels any running animators and the pending reset,
 * then starts the animator for the new state. Result states post resetRunnable after a delay.
 * onDetachedFromWindow cancels both animators and that callback. onDraw reads rotation for the
 * spinner and sweep for the badge scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.syterio.app.FloatingSendService;

public final class StatusIndicatorView extends View {
    public static final int INITIAL_FLAG = 0;
    /**
     * Screen density, used to turn dp amounts into pixels for stroke widths and insets.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint fillPaint;
    public final Paint checkPaint;
    public final RectF bounds;
    public final Path checkPath;
    public IndicatorState state;
    /**
     * Null means indeterminate; when set, it is clamped to the range 0 to 1.
     */
    public Float progress;
    public float rotation;
    public float sweep;
    public ValueAnimator spinAnimator;
    public ValueAnimator resultAnimator;
    public final DispatchRunnable resetRunnable;

    public StatusIndicatorView(FloatingSendService service) {
        super(service);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and each paint here uses it.
        Paint track = new Paint(1);
        track.setStyle(Paint.Style.STROKE);
        // ARGB color: the track uses the same RGB as the progress arc but with a much lower alpha.
        track.setColor(0x336C6FE8);
        track.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = track;

        Paint progressArc = new Paint(1);
        progressArc.setStyle(Paint.Style.STROKE);
        progressArc.setColor(0xFF6C6FE8);
        progressArc.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = progressArc;

        this.fillPaint = new Paint(1);

        Paint check = new Paint(1);
        check.setStyle(Paint.Style.STROKE);
        check.setColor(0xffffffff);
        check.setStrokeCap(Paint.Cap.ROUND);
        check.setStrokeJoin(Paint.Join.ROUND);
        this.checkPaint = check;

        this.bounds = new RectF();
        this.checkPath = new Path();
        this.state = IndicatorState.Idle;
        this.resetRunnable = new DispatchRunnable(4, this);

        // Excludes the indicator from accessibility services.
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final void setState(IndicatorState nextState, Float value) {
        // Progress is clamped before the state comparison, so repeated calls in the same state
        // still update it; 1.4 becomes 1.0 and draws a full ring.
        this.progress = value != null
                ? MathUtils.clamp(value.floatValue(), 0f, 1f)
                : null;

        // In the same state the view only redraws, keeping the running animator and any pending
        // reset.
        if (nextState == this.state) {
            invalidate();
        } else {
            this.state = nextState;
            // Teardown comes before the new animation starts, so the spinner cannot keep running
            // under a result badge and an earlier reset cannot fire in the new state.
            removeCallbacks(this.resetRunnable);

            if (this.spinAnimator != null)
                this.spinAnimator.cancel();
            this.spinAnimator = null;

            if (this.resultAnimator != null)
                this.resultAnimator.cancel();
            this.resultAnimator = null;

            // ordinal 0 is idle, 1 spins, 2 and 3 show a result badge
            switch (nextState.ordinal()) {
                case 0 -> {
                }
                case 1 -> {
                    // One turn every 1100 ms, repeated until the next setState or a detach cancels
                    // it.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                    animator.setDuration(1100L);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new IndicatorAnimationListener(this, 0));
                    animator.start();
                    this.spinAnimator = animator;
                }
                case 2, 3 -> {
                    // OvershootInterpolator with tension 2.2 pushes values past 1 before settling,
                    // so the badge briefly grows beyond its final size.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setDuration(380L);
                    animator.setInterpolator(new OvershootInterpolator(2.2F));
                    animator.addUpdateListener(new IndicatorAnimationListener(this, 1));
                    animator.start();
                    this.resultAnimator = animator;
                    // Success resets after 1800 ms and the other result state after 3200 ms, both
                    // counted from the start of the pop-in.
                    postDelayed(
                            this.resetRunnable,
                            nextState == IndicatorState.Success ? 1800L : 3200L);
                }
                default -> {
                    Logger.throwNoBranch();
                    return;
                }
            }

            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (this.spinAnimator != null) {
            this.spinAnimator.cancel();
        }
        if (this.resultAnimator != null) {
            this.resultAnimator.cancel();
        }
        removeCallbacks(this.resetRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The smaller side sizes everything; a view with no width or height draws nothing.
        float min = Math.min(getWidth(), getHeight());
        if (!(min <= 0.0f)) {
            switch (this.state.ordinal()) {
                case 0:
                    return;
                case 1:
                    // Stroke is 3 dp, and the inset is half the stroke plus 1 dp so the ring stays
                    // inside the view. At density 2 that gives a 6 px stroke and a 5 px inset.
                    float f = 3.0f * this.density;
                    this.trackPaint.setStrokeWidth(f);
                    this.progressPaint.setStrokeWidth(f);
                    float inset = (f / 2.0f) + this.density;
                    RectF rectF = this.bounds;
                    rectF.set(
                            inset,
                            inset,
                            this.getWidth() - inset,
                            this.getHeight() - inset);

                    canvas.drawOval(rectF, this.trackPaint);
                    Float f2 = this.progress;
                    // With known progress, the arc starts at 12 o'clock (-90°) and sweeps
                    // progress*360 degrees clockwise, so 0.25 gives 90°. Otherwise a fixed 100°
                    // arc is drawn at an angle offset by rotation.
                    if (f2 != null && f2 > 0.0f) {
                        canvas.drawArc(
                                rectF,
                                -90.0f,
                                f2 * 360.0f,
                                false,
                                this.progressPaint);
                        return;
                    }
                    canvas.drawArc(
                            rectF,
                            this.rotation - 90.0f,
                            100.0f,
                            false,
                            this.progressPaint);
                    return;

                case 2:
                case 3:
                    // A negative sweep is treated as 0 so the radius never goes negative. The
                    // radius is 0.17*min*sweep, centered 0.2*min in from the bottom-right. With
                    // min 100 and sweep 1, the radius is 17 at (w-20, h-20), leaving 3 px to the
                    // right and bottom edges.
                    float s = this.sweep;
                    if (s < 0.0f) {
                        s = 0.0f;
                    }
                    float radius = 0.17f * min * s;
                    float cx = getWidth() - min * 0.2f;
                    float cy = getHeight() - min * 0.2f;

                    this.fillPaint.setColor(this.state == IndicatorState.Success
                            ? 0xFF1F8A5B
                            : 0xFFB8475E);
                    canvas.drawCircle(cx, cy, radius, this.fillPaint);

                    // Stroke width follows the radius so the glyph scales along with the pop-in.
                    this.checkPaint.setStrokeWidth(radius * 0.28f);
                    this.checkPath.reset();
                    if (this.state == IndicatorState.Success) {
                        // Check mark built from three points placed relative to the center and
                        // radius.
                        this.checkPath.moveTo(cx - 0.45f * radius, cy + 0.02f * radius);
                        this.checkPath.lineTo(cx - 0.10f * radius, cy + 0.36f * radius);
                        this.checkPath.lineTo(cx + 0.48f * radius, cy - 0.30f * radius);
                        canvas.drawPath(this.checkPath, this.checkPaint);
                    } else {
                        // The other result state draws a vertical bar with a dot below it.
                        canvas.drawLine(
                                cx,
                                cy - 0.45f * radius,
                                cx,
                                cy + 0.10f * radius,
                                this.checkPaint);
                        canvas.drawPoint(
                                cx,
                                cy + 0.42f * radius,
                                this.checkPaint);
                    }
                    return;

                default:
                    Logger.throwNoBranch();
                    return;
            }
        }
    }
}
