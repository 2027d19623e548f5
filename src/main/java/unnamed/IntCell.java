package unnamed;

/** A mutable int captured by lambdas (Kotlin's Ref.IntRef). */
public class IntCell {
    public int value;
}
