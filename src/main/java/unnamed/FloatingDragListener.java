/*
 * Touch handler that lets a floating LinearLayout overlay be dragged, tapped or flung to a screen
 * edge. A down event records the finger's raw position and the window position in shared cells,
 * starts a VelocityTracker and shrinks the view. Move events become a drag once the finger passes
 * the touch slop, and each one then repositions the window. Up or cancel restores the scale, then
 * either treats the gesture as a tap or snaps the overlay to the nearer or flung side and saves
 * that side and height in preferences.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.syterio.app.FloatingSendService;

public final class FloatingDragListener implements View.OnTouchListener {
    public final FloatingSendService service;
    /**
     * Raw screen coordinates and window position captured on ACTION_DOWN; each move event adds the
     * finger's travel since then to these values to place the window.
     */
    public final FloatCell startRawX;
    public final FloatCell startRawY;
    public final IntCell startViewX;
    public final WindowManager.LayoutParams params;
    public final IntCell startViewY;
    /**
     * Holds the current gesture's VelocityTracker, or null between gestures; the tracker is
     * recycled and cleared on up or cancel.
     */
    public final ObjectCell velocityHolder;
    public final int touchSlop;
    public final int viewSize;
    public final LinearLayout $view;

    public FloatingDragListener(
            FloatingSendService service,
            FloatCell startRawX,
            FloatCell startRawY,
            IntCell startViewX,
            WindowManager.LayoutParams params,
            IntCell startViewY,
            ObjectCell velocityHolder,
            int touchSlop,
            int viewSize,
            LinearLayout linearLayout
    ) {
        this.service = service;
        this.startRawX = startRawX;
        this.startRawY = startRawY;
        this.startViewX = startViewX;
        this.params = params;
        this.startViewY = startViewY;
        this.velocityHolder = velocityHolder;
        this.touchSlop = touchSlop;
        this.viewSize = viewSize;
        this.$view = linearLayout;
    }

    /**
     * Returns true for down, move, up and cancel so that the later events of a gesture keep
     * arriving; any other action returns false.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LinearLayout $view = this.$view;
        CompanionObject companion = FloatingSendService.Companion;

        int action = event.getActionMasked();
        FloatingSendService service = this.service;
        FloatCell startRawX = this.startRawX;
        FloatCell startRawY = this.startRawY;
        IntCell startViewX = this.startViewX;
        WindowManager.LayoutParams params = this.params;
        IntCell startViewY = this.startViewY;
        ObjectCell velocityHolder = this.velocityHolder;
        switch (action) {
            // ACTION_DOWN. A running snap animation is cancelled and the pending auto-hide task is
            // removed, so neither acts on the overlay while it is touched.
            case 0: {
                ValueAnimator snapAnimator = service.snapAnimator;
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }

                service.mainHandler.removeCallbacks(service.autoHideTask);
                startRawX.value = event.getRawX();
                startRawY.value = event.getRawY();
                startViewX.value = params.x;
                startViewY.value = params.y;
                // A new gesture starts as a tap; within this listener only the slop check in the
                // move case sets this flag to true.
                service.isActive = false;
                VelocityTracker previous = (VelocityTracker) velocityHolder.value;
                if (previous != null) {
                    previous.recycle();
                }

                VelocityTracker tracker = VelocityTracker.obtain();
                tracker.addMovement(event);
                velocityHolder.value = tracker;
                view.animate().scaleX(0.88F).scaleY(0.88F).setDuration(90L).start();
                return true;
            }
            // ACTION_UP and ACTION_CANCEL share this path; the scale animation undoes the 0.88
            // shrink from ACTION_DOWN, with an overshoot.
            case 1:
            case 3: {
                view.animate()
                        .scaleX(1.0F)
                        .scaleY(1.0F)
                        .setDuration(260L).setInterpolator(new OvershootInterpolator(3.0F))
                        .start();
                VelocityTracker tracker = (VelocityTracker) velocityHolder.value;
                if (tracker != null) {
                    tracker.addMovement(event);
                }

                if (tracker != null) {
                    tracker.computeCurrentVelocity(1000);
                }

                float defaultY = 0.0F;
                float xVelocity;
                if (tracker != null) {
                    xVelocity = tracker.getXVelocity();
                } else {
                    xVelocity = 0.0F;
                }

                float yVelocity = tracker != null ? tracker.getYVelocity() : 0.0F;

                if (tracker != null) {
                    tracker.recycle();
                }

                velocityHolder.value = null;
                // No drag happened: a lift counts as a click, while a cancelled touch only re-arms
                // the auto-hide timer.
                if (!service.isActive) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                        return true;
                    }
                    service.scheduleAutoHide();
                    return true;
                }

                service.isActive = false;
                WindowManager.LayoutParams bubbleParams = service.bubbleParams;
                if (bubbleParams != null) {
                    DisplayMetrics dm = service.getResources().getDisplayMetrics();
                    int bubbleSize = service.dpToPx(service.settings.sizeDp);
                    int flingThreshold = service.dpToPx(900);
                    // A fast fling picks the side; otherwise snap to the nearer edge
                    boolean snapRight;
                    // Example: with widthPixels 1080 and a 150 px bubble at x 400, a slow release
                    // puts the centre at 475, left of 540, so the bubble snaps left.
                    if (xVelocity > (float) flingThreshold) {
                        snapRight = true;
                    } else if (xVelocity < (float) (-flingThreshold)) {
                        snapRight = false;
                    } else if (bubbleSize / 2 + bubbleParams.x > dm.widthPixels / 2) {
                        snapRight = true;
                    } else {
                        snapRight = false;
                    }

                    // The lowest allowed top edge keeps a 24 dp margin below the bubble and is
                    // floored at 0 on screens shorter than that.
                    int maxY = dm.heightPixels - bubbleSize - service.dpToPx(24);
                    if (maxY < 0) {
                        maxY = 0;
                    }
                    int targetX = snapRight ? dm.widthPixels - bubbleSize - service.dpToPx(6) : service.dpToPx(6);
                    // The landing height is projected from vertical velocity in pixels per second:
                    // y 500 released at 1000 px/s gives 620 before clamping.
                    int flungY = (int) (yVelocity * 0.12F + bubbleParams.y);
                    int minY = service.dpToPx(24);
                    // The lower bound is the smaller of 24 dp and maxY, so the clamp range is
                    // never inverted.
                    int targetY = NumberRanges.clamp(flungY, minY > maxY ? maxY : minY, maxY);
                    SharedPreferences.Editor editor = ((SharedPreferences) service.positionPrefsLazy.getValue()).edit()
                            .putBoolean("right", snapRight);
                    // For example, targetY 620 on a 2000 px screen with a 150 px bubble stores 620
                    // / 1850, about 0.335; if the screen is no taller than the bubble, 0 is stored
                    // instead of dividing by zero or a negative height.
                    int heightPixels = dm.heightPixels;
                    // Vertical position is stored as a fraction of the usable height
                    editor.putFloat("y", heightPixels > bubbleSize
                            ? (float) targetY / (heightPixels - bubbleSize) : defaultY).apply();
                    service.isHeld = false;
                    // Glides to the chosen edge over 360 ms with a slight overshoot, passing a
                    // MenuAction built with code 4.
                    service.animateBubbleTo(
                            targetX,
                            targetY,
                            360L,
                            new OvershootInterpolator(1.2F),
                            new MenuAction(service, 4)
                    );
                    return true;
                }

                return true;
            }
            // ACTION_MOVE: every move is fed to the tracker so that the release velocity reflects
            // the whole drag.
            case 2: {
                VelocityTracker tracker = (VelocityTracker) velocityHolder.value;
                if (tracker != null) {
                    tracker.addMovement(event);
                }

                // Dragging starts once the finger moves past the touch slop on either axis
                if (!service.isActive) {
                    float slop = this.touchSlop;
                    if (Math.abs(event.getRawX() - startRawX.value) > slop
                            || Math.abs(event.getRawY() - startRawY.value) > slop) {
                        service.isActive = true;
                        service.isHeld = false;
                        if (service.menuView != null) {
                            service.dismissMenu(true);
                        }
                    }
                }

                if (service.isActive) {
                    DisplayMetrics dm = service.getResources().getDisplayMetrics();
                    float viewX = startViewX.value;
                    // The new position is the start position plus the finger's raw travel. X runs
                    // from minus a third of viewSize to width minus two thirds of it, so up to a
                    // third of the view can leave either edge; with viewSize 150 on a 1080 px
                    // screen the range is -50 to 980.
                    params.x = NumberRanges.clamp(
                            (int) (event.getRawX() + viewX - startRawX.value),
                            -(this.viewSize / 3),
                            dm.widthPixels - this.viewSize * 2 / 3
                    );
                    float viewY = startViewY.value;
                    // Y keeps the view fully on screen, from 0 to height minus viewSize, with the
                    // upper bound floored at 0.
                    int maxY = dm.heightPixels - this.viewSize;
                    params.y = NumberRanges.clamp(
                            (int) (event.getRawY() + viewY - startRawY.value),
                            0,
                            maxY < 0 ? 0 : maxY
                    );

                    // A failed layout update is swallowed so the gesture continues; the event is
                    // consumed either way.
                    try {
                        service.windowManager().updateViewLayout($view, params);
                        return true;
                    } catch (Throwable ignored) {
                        return true;
                    }
                }

                return true;
            }
            default:
                return false;
        }
    }
}
