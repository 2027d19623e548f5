// Stand-in for Compose foundation's PressInteraction.Release (compile-only; no job runs through it).
package unnamed;

public class SelectCommand {
    public SelectCommand(Object press) {
    }
}
