// Stand-in for CameraX's Logger; it forwards to android.util.Log (compile-only; no job runs through it).
package unnamed;

import android.util.Log;

public class CameraLogger {
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.d(tag, message);
    }

    public static void E(String tag, String message) {
        Log.w(tag, message);
    }

    public static void F(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
