package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Promotes the overlay service to the foreground with its notification (id 20), typed special use on API 34+. */
public final class ForegroundNotifier {
    private ForegroundNotifier() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(20, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
