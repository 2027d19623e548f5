/*
 * Runs an Android foreground service that keeps a draggable floating bubble on screen as a system
 * overlay window and opens a popup menu of send actions next to it. onStartCommand checks the
 * overlay and photo permissions, posts the ongoing notification, calls showBubble, sets
 * runningState to true and launches a startup coroutine in serviceScope. The bubble's position is
 * restored from the position preferences as a screen side plus a vertical fraction. showMenu
 * places the menu relative to bubbleParams. menuView, inputView and isInteracting together decide
 * the bubble's transparency in refreshBubbleAppearance. The auto-hide task is posted on
 * mainHandler and restarted whenever the menu or input panel closes, and onDestroy removes the
 * overlay windows and callbacks in a set order.
 */
package com.syterio.app;

import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.DispatchRunnable;
import unnamed.StatusIndicatorView;
import unnamed.BubbleClickListener;
import unnamed.SettingsState;
import unnamed.MutableState;
import unnamed.StateFlowValue;
import unnamed.SupervisorJob;
import unnamed.FloatingDragListener;
import unnamed.LazyValue;
import unnamed.SnapUpdateListener;
import unnamed.Action;
import unnamed.PositionPair;
import unnamed.MenuItemClickListener;
import unnamed.PrefsChangeListener;
import unnamed.ViewActionRunnable;
import unnamed.CompanionObject;
import unnamed.StartupCoroutine;
import unnamed.AnimationEndListener;
import unnamed.PermissionUtils;
import unnamed.ServiceScope;
import unnamed.ElapsedHandler;
import unnamed.ActionCallback;
import unnamed.MutableStateFlowFactory;
import unnamed.FloatRef;
import unnamed.RoundBackgroundDrawable;
import unnamed.IntRef;
import kotlin.Unit;
import unnamed.BooleanRef;
import unnamed.MathUtils;
import unnamed.Objects2;
import unnamed.ForegroundNotifier;
import unnamed.MainDispatchers;
import unnamed.PairingViewModel;
import unnamed.CoroutineContextUtils;
import unnamed.CoroutineBuilders;
import unnamed.OverlaySettingsCompanion;
import unnamed.OverlaySettings;
import unnamed.InputPanel;
import unnamed.CoroutineScopes;
import unnamed.MenuAction;

public final class FloatingSendService extends Service {
    /**
     * Action of the notification's close button; onStartCommand stops the service when it receives
     * this action, even if the bubble is already running.
     */
    private static final String ACTION_STOP = "com.syterio.app.STOP_FLOATING_SEND";
    /**
     * Must match the channel created in onCreate, because buildNotification posts to it.
     */
    private static final String CHANNEL_ID = "floating-screenshot-send";

    /**
     * Length of the edge-snap animation used by revealBubble.
     */
    private static final long SNAP_DURATION_MS = 260L;

    /**
     * Idle time before autoHideTask runs; each call to scheduleAutoHide starts this wait again
     * from zero.
     */
    private static final long HIDE_DELAY_MS = 3500L;
    /**
     * Menu open uses MENU_ANIM_MS, menu close uses HIDDEN_ANIM_MS, and bubble alpha changes in
     * refreshBubbleAppearance use FADE_ANIM_MS.
     */
    private static final long MENU_ANIM_MS = 190L;
    private static final long HIDDEN_ANIM_MS = 120L;

    private static final long FADE_ANIM_MS = 150L;
    /**
     * The menu starts at this scale and alpha 0, then grows to MENU_SCALE_TO; when it closes it
     * shrinks to MENU_SCALE_HIDDEN.
     */
    private static final float MENU_SCALE_FROM = 0.85f;

    private static final float MENU_SCALE_TO = 1.0f;
    private static final float MENU_SCALE_HIDDEN = 0.92f;

    /**
     * Gap from the screen edge that revealBubble snaps to; savedPosition uses a literal dp(6) of
     * the same size.
     */
    private static final int PREF_POSITION_MARGIN_DP = 6;
    /**
     * Preferred menu width, capped in showMenu at the screen width minus MENU_SCREEN_MARGIN_DP.
     */
    static final int MENU_WIDTH_DP = 244;

    /**
     * Gap between the bubble and the menu; it is also the smallest menu x.
     */
    static final int MENU_BUBBLE_GAP_DP = 6;
    /**
     * Subtracted twice from the screen height to get the room the menu may use, and once from the
     * width.
     */
    private static final int MENU_SCREEN_MARGIN_DP = 12;

    public static final CompanionObject Companion = new CompanionObject();
    /**
     * Set to true only after the bubble window is added, and to false in onDestroy; onStartCommand
     * ignores start requests while it is true.
     */
    public static final MutableState runningState = MutableStateFlowFactory.create(Boolean.FALSE);
    /**
     * Holds the text shown in the notification; onStartCommand resets it to this prompt on each
     * start and overwrites it with an error message when the start fails.
     */
    public static final MutableState statusText = MutableStateFlowFactory.create("点悬浮球选择要发送的内容");
    /** runningState under the name MainActivity, QuickSendActivity and the settings page read. */
    public static final StateFlowValue running = (StateFlowValue) runningState;

    /**
     * Placeholder values only; onCreate replaces them with the values read from the settings
     * preferences.
     */
    public OverlaySettings settings = new OverlaySettings(60, 50, 24, true);
    /**
     * The running position animation, if any; it is cancelled before a new one starts, on
     * configuration change and in onDestroy.
     */
    public ValueAnimator snapAnimator;
    /**
     * The tappable bubble itself, a child of menuContainer.
     */
    public FrameLayout bubbleView;
    /**
     * Root view of the bubble's overlay window, which is what gets added, updated and removed
     * through the WindowManager.
     */
    public LinearLayout menuContainer;
    /**
     * Window params of the bubble, changed in place by dragging, snapping and configuration
     * changes.
     */
    public WindowManager.LayoutParams bubbleParams;
    /**
     * Not null only while the popup menu window is attached.
     */
    public ScrollView menuView;
    /**
     * Not null only while the text input panel is open.
     */
    public InputPanel inputView;
    /**
     * Indicator view laid over the bubble icon, filling the same bounds.
     */
    public StatusIndicatorView dragHandle;
    /**
     * Runs on the main looper, so the posted auto-hide task touches views on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable autoHideTask = new DispatchRunnable(23, this);
    public final LazyValue windowManagerLazy = new LazyValue(new MenuAction(this, 6));
    public final LazyValue settingsPrefsLazy = new LazyValue(new MenuAction(this, 7));

    public final LazyValue positionPrefsLazy = new LazyValue(new MenuAction(this, 8));
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public final PrefsChangeListener prefsListener = new PrefsChangeListener(this);
    /**
     * While true, scheduleAutoHide posts nothing; revealBubble and onConfigurationChanged clear
     * it.
     */
    public boolean isHeld;

    public boolean isActive;

    /**
     * When true, the bubble uses the active transparency even with no menu or input panel open.
     */
    public boolean isInteracting;
    /**
     * Alpha derived from a transparency percentage, e.g. transparency 50 gives (100 - 50) / 100 =
     * 0.5; showBubble recomputes it from the idle setting.
     */
    public float bubbleAlpha = (100 - 50) / 100.0f;

    public final LazyValue overlayViewModelLazy = new LazyValue(new MenuAction(this, 5));
    /**
     * The SupervisorJob keeps one failed child from cancelling the others; the immediate main
     * dispatcher runs work on the UI thread; onDestroy cancels the whole scope.
     */
    public final ServiceScope serviceScope = CoroutineScopes.create(CoroutineContextUtils.plus(new SupervisorJob(null), MainDispatchers.dispatcher.immediate));

    /**
     * The cast truncates toward zero, e.g. 6 dp at density 2.75 gives 16.5 and becomes 16 px;
     * small values can round to 0, which is why the divider height below is raised to at least 1.
     */
    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** dp under the name the drag, shake and auto-hide code use. */
    public final int dpToPx(int value) {
        return dp(value);
    }

    public final WindowManager windowManager() {
        return (WindowManager) this.windowManagerLazy.getValue();
    }

    public final PairingViewModel pairingViewModel() {
        return (PairingViewModel) this.overlayViewModelLazy.getValue();
    }

    /**
     * Clears menuView before anything else, so refreshBubbleAppearance already sees the menu as
     * closed and the auto-hide timer restarts. With animate, the window is handed to the end
     * action once the shrink and fade finish. Otherwise it is removed at once, and any failure,
     * such as the view already being detached, is ignored. Does nothing when no menu is open.
     */
    public final void dismissMenu(boolean animate) {
        View menu = this.menuView;
        if (menu != null) {
            this.menuView = null;
            refreshBubbleAppearance();
            scheduleAutoHide();
            if (animate) {
                menu.animate().alpha(0.0f).scaleX(MENU_SCALE_HIDDEN).scaleY(MENU_SCALE_HIDDEN).setDuration(HIDDEN_ANIM_MS).withEndAction(new ViewActionRunnable(19, this, menu)).start();
                return;
            }
            try {
                windowManager().removeView(menu);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Drives a 0 to 1 fraction; SnapUpdateListener receives both start and target coordinates plus
     * the params and root view, so each frame places the window between them. Any earlier
     * animation is cancelled first, so two snaps never compete. If the bubble is not shown it
     * returns early and onEnd is never called.
     */
    public final void animateBubbleTo(int targetX, int targetY, long duration, BaseInterpolator interpolator, final Action onEnd) {
        final WindowManager.LayoutParams layoutParams = this.bubbleParams;
        if (layoutParams == null) {
            return;
        }
        final LinearLayout linearLayout = this.menuContainer;
        if (linearLayout == null) {
            return;
        }
        ValueAnimator valueAnimator = this.snapAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        final int startX = layoutParams.x;
        final int startY = layoutParams.y;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat.setDuration(duration);
        ofFloat.setInterpolator(interpolator);
        ofFloat.addUpdateListener(new SnapUpdateListener(layoutParams, startX, targetX, startY, targetY, ofFloat, this, linearLayout));
        ofFloat.addListener(new AnimationEndListener(onEnd));
        ofFloat.start();
        this.snapAnimator = ofFloat;
    }

    /**
     * The flags combine FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT. The different request codes, 0 and
     * 1, keep the open-app and stop intents from replacing each other. The notification is ongoing
     * and alerts only once, so updates to the text do not sound again.
     */
    public final Notification buildNotification(String text) {
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
        PendingIntent service = PendingIntent.getService(this, 1, new Intent(this, FloatingSendService.class).setAction(ACTION_STOP), 201326592);
        Notification build = new Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_logo_mark).setContentTitle("悬浮发送").setContentText(text).setStyle(new Notification.BigTextStyle().bigText(text)).setVisibility(0).setOnlyAlertOnce(true).setOngoing(true).setContentIntent(activity).addAction(new Notification.Action.Builder(null, "关闭悬浮按钮", service).build()).build();
        return build;
    }

    /**
     * The x position is taken from the saved side, and the saved fraction is scaled by the room
     * left under the bubble. Example at 1080 by 2340 px, density 2.75, size 150: on the right, x =
     * 1080 - 150 - 16 = 914; the default fraction of one third gives y = 0.333 × 2190 ≈ 730. If
     * the bubble is larger than the screen, both x and y fall back to 0.
     */
    public final PositionPair savedPosition(int size) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        boolean onRight = ((SharedPreferences) this.positionPrefsLazy.getValue()).getBoolean("right", true);
        float yFraction = MathUtils.clampFloat(((SharedPreferences) this.positionPrefsLazy.getValue()).getFloat("y", 0.33333334f), 0.0f, 1.0f);
        int x;
        if (onRight) {
            x = (displayMetrics.widthPixels - size) - dp(6);
        } else {
            x = dp(6);
        }
        int maxY = displayMetrics.heightPixels - size;
        int y = MathUtils.clampInt((int) (yFraction * maxY), 0, maxY < 0 ? 0 : maxY);
        return new PositionPair(Integer.valueOf(x < 0 ? 0 : x), Integer.valueOf(y));
    }

    /**
     * Removing the pending task first means repeated calls restart the delay instead of stacking
     * several hide tasks.
     */
    public final void scheduleAutoHide() {
        mainHandler.removeCallbacks(autoHideTask);
        if (settings.autoHide && !isHeld) {
            mainHandler.postDelayed(autoHideTask, HIDE_DELAY_MS);
        }
    }

    /**
     * Cancels auto-hide so the bubble does not hide while the menu is open; dismissMenu restarts
     * it. Returns without building anything if the bubble is not shown.
     */
    public final void showMenu() {
        final WindowManager.LayoutParams bubble = this.bubbleParams;
        if (bubble == null) {
            return;
        }
        mainHandler.removeCallbacks(autoHideTask);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        int padding = dp(6);
        linearLayout.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setElevation((float) dp(10));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius((float) dp(18));
        gradientDrawable.setStroke(dp(1), -1579022);
        scrollView.setBackground(gradientDrawable);
        scrollView.setClipToOutline(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(linearLayout);
        // A mask of 96 has bit 32 set, so these rows use animateDismiss true; the 64 passed for
        // the open-app row clears it.
        addMenuItemWithDefaults(linearLayout, this, "发送最新一张图片", R.drawable.ic_menu_latest, new MenuAction(this, 9), 96);
        addMenuItemWithDefaults(linearLayout, this, "从相册选择（可多选）", R.drawable.ic_menu_album, new MenuAction(this, 10), 96);
        addMenuItemWithDefaults(linearLayout, this, "发送文字或链接", R.drawable.ic_menu_text, new MenuAction(this, 0), 96);
        addMenuItemWithDefaults(linearLayout, this, "发送文件", R.drawable.ic_menu_file, new MenuAction(this, 1), 96);
        View divider = new View(this);

        divider.setBackgroundColor(-1579022);
        int dividerHeight = dp(1);
        if (dividerHeight < 1) {
            dividerHeight = 1;
        }
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
        dividerParams.topMargin = dp(4);
        dividerParams.bottomMargin = dp(4);
        dividerParams.setMarginStart(dp(8));
        dividerParams.setMarginEnd(dp(8));
        linearLayout.addView(divider, dividerParams);
        addMenuItemWithDefaults(linearLayout, this, "打开 Deskward", R.drawable.ic_menu_open, new MenuAction(this, 2), 64);
        // The exit row is built with a red text color, which is not the default color, so
        // addMenuItem gives it the other icon tile color.
        addMenuItem(linearLayout, this, "退出", R.drawable.ic_menu_exit, false, -4700322, new MenuAction(this, 3));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int availableHeight = getResources().getDisplayMetrics().heightPixels - dp(MENU_SCREEN_MARGIN_DP * 2);
        if (availableHeight < 1) {
            availableHeight = 1;
        }
        int preferredWidth = dp(MENU_WIDTH_DP);
        int maxWidth = screenWidth - dp(MENU_SCREEN_MARGIN_DP);
        int menuWidth = Math.min(preferredWidth, maxWidth < 1 ? 1 : maxWidth);
        // Estimated content height: six 48 dp rows, 6 dp padding at top and bottom, and 9 dp for
        // the divider (1 dp line plus 4 dp margins). At density 2 this is 576 + 24 + 18 = 618 px.
        int menuHeight = dp(48) * 6;
        menuHeight += dp(6) * 2;
        menuHeight += dp(9);
        int bubbleSize = dp(settings.sizeDp);
        int bubbleBottom = bubble.y + bubbleSize;
        int belowY = bubbleBottom + dp(MENU_BUBBLE_GAP_DP);
        int aboveBottom = bubble.y - dp(MENU_BUBBLE_GAP_DP);
        // Measured against availableHeight, which already leaves out the 12 dp margins at the top
        // and bottom.
        int spaceBelow = availableHeight - belowY;
        if (spaceBelow < 0) {
            spaceBelow = 0;
        }
        int spaceAbove = aboveBottom < 0 ? 0 : aboveBottom;
        // The side is chosen from the bubble's center; on the right half the menu's right edge
        // lines up with the bubble's right edge.
        boolean onRight = (bubble.x + (bubbleSize / 2)) > screenWidth / 2;
        int maxX = (screenWidth - menuWidth) - dp(MENU_BUBBLE_GAP_DP);
        if (maxX < 0) {
            maxX = 0;
        }
        // TYPE_APPLICATION_OVERLAY with FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL, on a
        // translucent surface with top-start gravity, so x and y count from the top-left corner.
        WindowManager.LayoutParams menuParams = new WindowManager.LayoutParams(menuWidth, menuHeight, 2038, 40, -3);

        menuParams.gravity = 8388659;
        int menuX = bubble.x;
        if (onRight) {
            menuX += bubbleSize - menuWidth;
        }
        int minX = dp(MENU_BUBBLE_GAP_DP);
        // The lower bound is capped at maxX so the clamp range stays valid on a screen narrower
        // than the menu.
        menuParams.x = MathUtils.clampInt(menuX, minX > maxX ? maxX : minX, maxX);
        // Open below the bubble if it fits, else above it, else shrink into the larger side.
        boolean opensDown = true;
        // Example: bubble y 100 with size 120 and gap 12 gives belowY 232; with availableHeight
        // 2000, spaceBelow is 1768, which is at least 618, so the menu opens below.
        if (spaceBelow >= menuHeight) {
            menuParams.y = belowY;
        } else if (spaceAbove >= menuHeight) {
            menuParams.y = aboveBottom - menuHeight;
            opensDown = false;
        } else if (spaceBelow >= spaceAbove) {
            menuParams.height = spaceBelow < 1 ? 1 : spaceBelow;
            menuParams.y = belowY;
        } else {
            menuParams.height = spaceAbove < 1 ? 1 : spaceAbove;
            // The menu is shrunk to the space above and starts at the top, so its bottom meets
            // aboveBottom.
            menuParams.y = 0;
            opensDown = false;
        }
        // The pivot is the menu corner nearest the bubble, so the scale-in grows out of the
        // bubble.
        scrollView.setPivotX(onRight ? (float) menuWidth : 0.0f);
        scrollView.setPivotY(opensDown ? 0.0f : (float) menuParams.height);
        scrollView.setAlpha(0.0f);
        scrollView.setScaleX(MENU_SCALE_FROM);
        scrollView.setScaleY(MENU_SCALE_FROM);
        // Unit marks success; an ElapsedHandler wraps the throwable. menuView is set only on
        // success, so a failed addView leaves the service in its previous state.
        Object result;
        try {
            windowManager().addView(scrollView, menuParams);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new ElapsedHandler(e);
        }
        if (!(result instanceof ElapsedHandler)) {
            this.menuView = scrollView;
            refreshBubbleAppearance();
            scrollView.animate().alpha(1.0f).scaleX(MENU_SCALE_TO).scaleY(MENU_SCALE_TO).setDuration(MENU_ANIM_MS).setInterpolator(new DecelerateInterpolator(1.6f)).start();
        }
    }

    /**
     * Builds one 48 dp row with a ripple background, a 32 dp icon tile and a label that takes the
     * rest of the width. The tile color depends on whether textColor is the default. A tap goes to
     * MenuItemClickListener together with animateDismiss and callback.
     */
    public static final void addMenuItem(LinearLayout container, FloatingSendService service, String label, int iconRes, boolean animateDismiss, int textColor, Action callback) {
        final LinearLayout linearLayout = new LinearLayout(service);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        linearLayout.setPadding(service.dp(10), 0, service.dp(10), 0);
        ColorStateList valueOf = ColorStateList.valueOf(577531880);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius((float) service.dp(12));
        linearLayout.setBackground(new RippleDrawable(valueOf, null, gradientDrawable));
        FrameLayout frameLayout = new FrameLayout(service);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(textColor == -14474182 ? -1250305 : -135953);
        gradientDrawable2.setCornerRadius((float) service.dp(10));
        frameLayout.setBackground(gradientDrawable2);
        ImageView imageView = new ImageView(service);
        imageView.setImageResource(iconRes);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(service.dp(18), service.dp(18), 17));
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(service.dp(32), service.dp(32)));
        TextView textView = new TextView(service);
        textView.setText(label);
        textView.setTextSize(15.0f);
        textView.setTextColor(textColor);
        textView.setPadding(service.dp(12), 0, 0, 0);
        linearLayout.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout.setOnClickListener(new MenuItemClickListener(linearLayout, service, animateDismiss, callback));
        container.addView(linearLayout, new LinearLayout.LayoutParams(-1, service.dp(48)));
    }

    // Bit 0x20 of defaultsMask selects the default (true) for animateDismiss.
    public static void addMenuItemWithDefaults(LinearLayout linearLayout, FloatingSendService floatingSendService, String label, int iconRes, Action action, int defaultsMask) {
        addMenuItem(linearLayout, floatingSendService, label, iconRes, (defaultsMask & 32) != 0, -14474182, action);
    }

    /**
     * Reads the idle transparency and size, builds the bubble, places it at the saved position and
     * adds it as an overlay window. The drag listener shares the touch-start, window-start and
     * dragging refs, so its events can be compared against the touch slop and the starting
     * position.
     */
    public final void showBubble() {
        this.bubbleAlpha = (100 - settings.idleTransparency) / 100.0f;
        int size = dp(settings.sizeDp);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(17);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setAlpha(this.bubbleAlpha);
        frameLayout.setBackground(new RoundBackgroundDrawable());
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.ic_logo_mark);
        int iconPadding = dp(6);
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        // Marks the icon as unimportant for accessibility, so the frame's content description is
        // read instead.
        imageView.setImportantForAccessibility(2);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        StatusIndicatorView statusIndicatorView = new StatusIndicatorView(this);
        frameLayout.addView(statusIndicatorView, new FrameLayout.LayoutParams(-1, -1));
        this.dragHandle = statusIndicatorView;
        frameLayout.setContentDescription("打开或收起发送选项，可拖动位置");
        frameLayout.setOnClickListener(new BubbleClickListener(frameLayout, this));
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(size, size));
        // The flags add FLAG_LAYOUT_NO_LIMITS and hardware acceleration to not-focusable and
        // not-touch-modal, so the bubble takes no keyboard focus.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2038, 16777768, -3);
        layoutParams.gravity = 8388659;
        PositionPair position = savedPosition(size);
        int intValue = ((Number) position.x).intValue();
        int intValue2 = ((Number) position.y).intValue();
        layoutParams.x = intValue;
        layoutParams.y = intValue2;
        final FloatRef touchStartX = new FloatRef();
        FloatRef touchStartY = new FloatRef();
        IntRef windowStartX = new IntRef();
        IntRef windowStartY = new IntRef();
        final BooleanRef dragging = new BooleanRef();
        int scaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        frameLayout.setOnTouchListener(new FloatingDragListener(this, touchStartX, touchStartY, windowStartX, layoutParams, windowStartY, dragging, scaledTouchSlop, size, linearLayout));
        // addView may throw; the fields are assigned only after it returns, and onStartCommand
        // catches RuntimeException.
        windowManager().addView(linearLayout, layoutParams);
        this.menuContainer = linearLayout;
        this.bubbleView = frameLayout;
        this.bubbleParams = layoutParams;
        scheduleAutoHide();
    }

    /**
     * Acts only while isHeld is set. It snaps the bubble to the nearer screen edge with an
     * overshoot, keeping its y, and fades it back to bubbleAlpha over 200 ms.
     */
    public final void revealBubble() {
        if (!this.isHeld) {
            return;
        }
        this.isHeld = false;
        WindowManager.LayoutParams layoutParams = this.bubbleParams;
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int size = dp(settings.sizeDp);
        int targetX = (layoutParams.x + (size / 2) > (displayMetrics.widthPixels / 2)) ? (displayMetrics.widthPixels - size) - dp(PREF_POSITION_MARGIN_DP) : dp(PREF_POSITION_MARGIN_DP);
        animateBubbleTo(targetX, layoutParams.y, SNAP_DURATION_MS, new OvershootInterpolator(1.4f), new ActionCallback(20));
        final FrameLayout frameLayout = this.bubbleView;
        if (frameLayout != null) {
            ViewPropertyAnimator animator = frameLayout.animate();
            if (animator != null) {
                ViewPropertyAnimator alpha = animator.alpha(this.bubbleAlpha);
                if (alpha != null) {
                    alpha = alpha.setDuration(200L);
                    if (alpha != null) {
                        alpha.start();
                    }
                }
            }
        }
    }

    /**
     * The idle transparency applies only when there is no menu, no input panel and no interaction;
     * otherwise the active one applies, e.g. an active transparency of 10 gives alpha 0.9. The
     * fade runs only when the alpha changes. The description gives the input panel priority over
     * the menu.
     */
    public final void refreshBubbleAppearance() {
        float f = (100 - ((this.menuView == null && this.inputView == null && !isInteracting) ? settings.idleTransparency : settings.activeTransparency)) / 100.0f;
        if (f != this.bubbleAlpha) {
            this.bubbleAlpha = f;
            final FrameLayout frameLayout = this.bubbleView;
            if (frameLayout != null) {
                ViewPropertyAnimator animator = frameLayout.animate();
                if (animator != null) {
                    ViewPropertyAnimator alpha = animator.alpha(f);
                    if (alpha != null) {
                        alpha = alpha.setDuration(FADE_ANIM_MS);
                        if (alpha != null) {
                            alpha.start();
                        }
                    }
                }
            }
        }
        FrameLayout frameLayout2 = this.bubbleView;
        if (frameLayout2 != null) {
            frameLayout2.setContentDescription(this.inputView != null ? "收起文本输入框" : this.menuView != null ? "收起发送选项" : "打开发送选项，可拖动位置");
        }
    }

    /**
     * After a rotation or size change, the menu is closed, any snap is stopped and the bubble goes
     * back to its saved spot for the new screen size. It also counts as not held, with its alpha
     * restored. Layout update failures are ignored.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final WindowManager.LayoutParams layoutParams = this.bubbleParams;
        if (layoutParams == null) {
            return;
        }
        final LinearLayout linearLayout = this.menuContainer;
        if (linearLayout == null) {
            return;
        }
        dismissMenu(false);
        ValueAnimator valueAnimator = this.snapAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        PositionPair position = savedPosition(dp(settings.sizeDp));
        int intValue = ((Number) position.x).intValue();
        int intValue2 = ((Number) position.y).intValue();
        layoutParams.x = intValue;
        layoutParams.y = intValue2;
        this.isHeld = false;
        try {
            windowManager().updateViewLayout(linearLayout, layoutParams);
        } catch (Throwable ignored) {
        }
        FrameLayout frameLayout = this.bubbleView;
        if (frameLayout != null) {
            frameLayout.setAlpha(this.bubbleAlpha);
        }
        scheduleAutoHide();
    }

    /**
     * Loads settings before any bubble exists, and creates the low-importance,
     * private-on-lockscreen channel before onStartCommand posts the foreground notification.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        SharedPreferences prefs = (SharedPreferences) this.settingsPrefsLazy.getValue();
        this.settings = OverlaySettingsCompanion.fromPreferences(prefs);
        ((SharedPreferences) this.settingsPrefsLazy.getValue()).registerOnSharedPreferenceChangeListener(this.prefsListener);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "悬浮发送", 2);
        notificationChannel.setDescription("悬浮按钮的运行状态和发送结果，可随时关闭");
        notificationChannel.setLockscreenVisibility(0);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Marks the service stopped, cancels coroutines and animation, then closes the input panel and
     * menu before clearing the handler.
     */
    @Override
    public final void onDestroy() {
        ((SharedPreferences) this.settingsPrefsLazy.getValue()).unregisterOnSharedPreferenceChangeListener(this.prefsListener);
        runningState.updateState(null, Boolean.FALSE);
        CoroutineScopes.cancel(this.serviceScope, null);
        ValueAnimator valueAnimator = this.snapAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        dismissInputPanel();
        dismissMenu(false);
        // Cleared after the dismissals, which reschedule the auto-hide.
        this.mainHandler.removeCallbacksAndMessages(null);
        LinearLayout linearLayout = this.menuContainer;
        if (linearLayout != null) {
            try {
                windowManager().removeView(linearLayout);
            } catch (Throwable ignored) {
            }
        }
        this.menuContainer = null;
        this.bubbleView = null;
        this.dragHandle = null;
        this.bubbleParams = null;
        // Cancels an unfinished pairing so it does not outlive the service.
        if (((SettingsState) pairingViewModel().state.getValue()).appState.pending != null) {
            pairingViewModel().cancelPairing();
        }
        // Flag 1 is STOP_FOREGROUND_REMOVE, which also removes the notification.
        stopForeground(1);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every path returns START_NOT_STICKY. The checks run in order: the stop action, an already
     * running bubble, then the permissions; a failure writes its reason to statusText and stops
     * the service.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Objects2.areEqual(intent == null ? null : intent.getAction(), ACTION_STOP)) {
            stopSelf();
            return 2;
        }
        MutableState mutableState = runningState;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            return 2;
        }
        if (!Settings.canDrawOverlays(this) || !PermissionUtils.hasPhotoPermission(this)) {
            MutableState mutableState2 = statusText;
            String str = "请打开应用，检查悬浮窗和所有照片权限";

            mutableState2.updateState(null, str);
            stopSelf();
            return 2;
        }
        try {
            statusText.updateState(null, "点悬浮球选择要发送的内容");
            // On API 34 and later, the foreground start goes through ForegroundNotifier; older
            // versions call startForeground directly.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundNotifier.startForegroundCompat(this, buildNotification((String) statusText.getValue()));
            } else {
                startForeground(20, buildNotification((String) statusText.getValue()));
            }
            showBubble();
            // Set only after showBubble succeeds, so a failed start never reports the service as
            // running.
            mutableState.updateState(null, Boolean.TRUE);
            CoroutineBuilders.launch(this.serviceScope, null, new StartupCoroutine(this, null, 1), 3);
            return 2;
        } catch (RuntimeException unused) {

            statusText.updateState(null, "悬浮按钮未能启动，请检查系统悬浮窗和后台运行权限");
            stopSelf();
            return 2;
        }
    }

    /**
     * Clears inputView even when no panel is open, then updates the bubble's alpha and restarts
     * the auto-hide timer.
     */
    public final void dismissInputPanel() {
        InputPanel inputPanel = this.inputView;
        if (inputPanel != null) {
            inputPanel.dismiss();
        }
        this.inputView = null;
        refreshBubbleAppearance();
        scheduleAutoHide();
    }
}
