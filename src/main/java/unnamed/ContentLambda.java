/*
 * Composable bodies for the main activity's content, chosen by kind. Kind 0 draws a full-size
 * Surface in the theme's surface color, and its content is a kind 1 instance over the same
 * activity and settings state. Kind 1 reads the upload controller, current settings, error
 * message, window and share count from the activity and renders PairingScreen with them.
 */
package unnamed;

import kotlin.Unit;

import android.view.Window;

import com.syterio.app.MainActivity;
import com.syterio.app.MainActivityKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final MutableState settings;

    public ContentLambda(MainActivity activity, MutableState settings, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.settings;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The body runs only when the composer says it should for these change flags.
                // Otherwise the whole group is skipped and the earlier output stays.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SurfaceKt.Surface(Modifiers.FILL_MAX_SIZE, null, ((ColorScheme) composer.consume(LocalColors.Current)).surface, 0L, 0.0f, ComposableLambdas.composableLambda(-1770365688, new ContentLambda(mainActivity, mutableState, 1), composer), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PairingViewModel uploadController = mainActivity.getUploadController();
                    SettingsState settingsState = (SettingsState) mutableState.getValue();
                    String errorMessage = (String) mainActivity.errorMessage.getValue();
                    Window window = mainActivity.getWindow();
                    int count = mainActivity.shareCounter.getCount();
                    // Reuse the remembered action unless the activity changed.
                    boolean changed = composer.changed(mainActivity);
                    Object action = composer.rememberedValue();
                    // SlotMarkers.EMPTY means nothing is remembered yet, as on the first
                    // composition, so an action is created then as well. Otherwise PairingScreen
                    // gets the same ActivityAction instance each time.
                    if (changed || action == SlotMarkers.EMPTY) {
                        action = new ActivityAction(mainActivity, 1);
                        composer.updateRememberedValue(action);
                    }
                    MainActivityKt.PairingScreen(uploadController, settingsState, errorMessage, window, count, (Function0) action, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
