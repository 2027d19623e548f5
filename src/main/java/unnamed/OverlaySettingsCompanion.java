/*
 * Builds OverlaySettings from four keys of the given preferences, and each absent key takes its
 * default.
 */
package unnamed;

import android.content.SharedPreferences;

/** Reads OverlaySettings from the "floating-send" preferences, with the defaults 60, 50, 24, true. */
public final class OverlaySettingsCompanion {
    private OverlaySettingsCompanion() {
    }

    public static OverlaySettings fromPreferences(SharedPreferences prefs) {
        // A key stored with another type makes getInt or getBoolean throw ClassCastException.
        return new OverlaySettings(
                prefs.getInt("size_dp", 60),
                prefs.getInt("idle_transparency", 50),
                prefs.getInt("active_transparency", 24),
                prefs.getBoolean("auto_hide", true));
    }
}
