// Stand-in for Compose foundation's scroll scope that holds the ScrollingLogic ("transport") (compile-only; no job runs through it).
package unnamed;

public class TransportHolder {
    public Transport transport;
}
