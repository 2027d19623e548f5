package unnamed;

/** Kotlin's Lazy under the name the recovered code uses. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
