// Stand-in for the pointer state a Compose gesture detector keeps (compile-only; no job runs through it).
package unnamed;

public class PointerTracker {
    public long pointerId;
    public Position position;
}
