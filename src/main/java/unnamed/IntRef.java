package unnamed;

/** The same cell as IntCell, under the name the creating code uses. */
public final class IntRef extends IntCell {
}
