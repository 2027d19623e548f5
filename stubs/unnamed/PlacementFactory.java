// Stand-in for a Compose placement lambda (ui) (compile-only; no job runs through it).
package unnamed;

public class PlacementFactory {
    public PlacementFactory(Placeable placeable, int kind) {
    }
}
