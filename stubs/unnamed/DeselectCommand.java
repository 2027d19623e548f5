// Stand-in for Compose foundation's PressInteraction.Cancel (compile-only; no job runs through it).
package unnamed;

public class DeselectCommand {
    public DeselectCommand(Object press) {
    }
}
