// Stand-in for Compose's Arrangement.spacedBy (foundation): the gap between children in dp.
package unnamed;

public class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
    }
}
