package unnamed;

import android.content.SharedPreferences;

import com.syterio.app.FloatingSendService;

/**
 * Applies a settings change to the running bubble: a new size rebuilds the bubble window (its
 * size is fixed when it is added), then the transparency is refreshed, a held bubble comes back
 * when auto-hide is switched off, and the hide is re-armed.
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FloatingSendService service;

    public PrefsChangeListener(FloatingSendService service) {
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        FloatingSendService service = this.service;
        OverlaySettings old = service.settings;
        service.settings = OverlaySettingsCompanion.fromPreferences(prefs);
        if (service.settings.sizeDp != old.sizeDp && service.menuContainer != null) {
            service.dismissMenu(false);
            service.dismissInputPanel();
            if (service.snapAnimator != null) {
                service.snapAnimator.cancel();
            }
            try {
                service.windowManager().removeView(service.menuContainer);
            } catch (Throwable ignored) {
            }
            service.menuContainer = null;
            service.bubbleView = null;
            service.dragHandle = null;
            service.bubbleParams = null;
            service.isHeld = false;
            service.showBubble();
        }
        service.refreshBubbleAppearance();
        if (!service.settings.autoHide && service.isHeld) {
            service.revealBubble();
        }
        service.scheduleAutoHide();
    }
}
