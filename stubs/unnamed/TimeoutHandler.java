// Stand-in for a library timeout handler (DispatchRunnable kind 16; compile-only, no job runs through it).
package unnamed;

public class TimeoutHandler {
    public static void onTimeout(TimeoutHandler handler) {
    }
}
