package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.syterio.app.FloatingSendService;
import com.syterio.app.MainActivity;
import com.syterio.app.QuickSendActivity;
import com.syterio.app.TransferApplication;

import kotlin.Unit;

/**
 * The service's actions and lazy values, chosen by kind: 0 opens the text panel, 1 and 10 pick a
 * file or images in QuickSendActivity, 2 opens the app, 3 stops the service, 4 re-arms the
 * auto-hide after a snap, 9 sends the newest image; 5 to 8 give the app's model, the window
 * manager, the settings and the bubble position preferences.
 */
public final class MenuAction implements Action {
    public final FloatingSendService service;
    public final int kind;

    public MenuAction(FloatingSendService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object get() {
        FloatingSendService service = this.service;
        switch (kind) {
            case 0:
                new InputPanel(service).show();
                break;
            case 1:
                service.startActivity(new Intent(service, QuickSendActivity.class).setAction("com.syterio.app.QUICK_PICK_DOCUMENT").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 2:
                service.startActivity(new Intent(service, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 3:
                service.stopSelf();
                break;
            case 4:
                service.scheduleAutoHide();
                break;
            case 5:
                return ((TransferApplication) service.getApplication()).model.getValue();
            case 6:
                return service.getSystemService(WindowManager.class);
            case 7:
                return service.getSharedPreferences("floating-send", Context.MODE_PRIVATE);
            case 8:
                return service.getSharedPreferences("floating-send-position", Context.MODE_PRIVATE);
            case 9:
                service.pairingViewModel().sendLatestImage();
                break;
            default:
                service.startActivity(new Intent(service, QuickSendActivity.class).setAction("com.syterio.app.QUICK_PICK").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
        return Unit.INSTANCE;
    }
}
