// Stand-in for Compose's Arrangement.spacedBy (foundation): the gap between children in dp.
package unnamed;

public class sd {
    public final float space;

    public sd(float space, Object alignment) {
        this.space = space;
    }
}
