// Stand-in for CameraX's Threads.checkMainThread (compile-only; no job runs through it).
package unnamed;

public final class PlatformHelper {
    private PlatformHelper() {
    }

    public static void checkMainThread() {
    }
}
