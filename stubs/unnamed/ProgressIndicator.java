// Stand-in for Material3's LinearProgressIndicator: a horizontal ProgressBar, indeterminate or at a
// progress 0..1.
package unnamed;

import android.widget.ProgressBar;

/**
 * Shows a horizontal ProgressBar whose progress is scaled to 0..1000; unlike Material3, the
 * colors, stroke cap and gap size are ignored.
 */
public class ProgressIndicator {
    static final int KEY_PROGRESS = 0x7e0005;

    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        show(Float.NaN, modifier, composer);
    }

    public static void linear(float progress, Modifier modifier, Composer composer) {
        show(progress, modifier, composer);
    }

    private static void show(float progress, Modifier modifier, Composer composer) {
        ProgressBar view = composer.startNode(KEY_PROGRESS, ProgressBar.class,
                context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        Modifier.applyTo(view, modifier);
        view.setIndeterminate(Float.isNaN(progress));
        view.setMax(1000);
        if (!Float.isNaN(progress)) {
            view.setProgress(Math.round(progress * 1000));
        }
        composer.endNode(false);
    }
}
