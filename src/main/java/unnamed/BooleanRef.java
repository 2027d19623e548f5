package unnamed;

/** The same cell as ObjectCell, under the name the creating code uses. */
public final class BooleanRef extends ObjectCell<Object> {
}
