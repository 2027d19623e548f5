package unnamed;

/** A mutable float captured by lambdas (Kotlin's Ref.FloatRef). */
public class FloatCell {
    public float value;
}
