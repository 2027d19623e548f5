// Stand-in for a Compose placement lambda (ui) (compile-only; no job runs through it).
package unnamed;

public class PlacementBlock {
    public PlacementBlock(int offset, int kind, Placeable placeable) {
    }
}
