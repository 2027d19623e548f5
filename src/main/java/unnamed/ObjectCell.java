package unnamed;

/** A mutable reference captured by lambdas (Kotlin's Ref.ObjectRef). */
public class ObjectCell<T> {
    public T value;
}
