package unnamed;

/** The same cell as FloatCell, under the name the creating code uses. */
public final class FloatRef extends FloatCell {
}
