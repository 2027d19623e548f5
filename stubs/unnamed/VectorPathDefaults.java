// Stand-in for Compose's DefaultFillType (ui-graphics vector: NonZero).
package unnamed;

public class VectorPathDefaults {
    public static final int fillType = 0;
}
