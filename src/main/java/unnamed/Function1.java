package unnamed;

/** Kotlin's Function1 under the name the recovered code uses. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
