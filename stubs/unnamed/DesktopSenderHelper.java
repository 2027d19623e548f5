// Stand-in for the channel-draining lambda of a Compose scroll logic (compile-only; no job runs through it).
package unnamed;

public class DesktopSenderHelper {
    public DesktopSenderHelper(Channel<?> channel, int kind) {
    }
}
