package unnamed;

/** A one-argument function type; a suspend lambda takes its continuation as the argument. */
public interface SuspendFunction1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
