// Stand-in for a library connection controller (DispatchRunnable kind 14; compile-only, no job runs through it).
package unnamed;

public class ConnectionController {
    public static void reconnect(ConnectionController controller) {
    }
}
