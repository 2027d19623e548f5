package unnamed;

/** A three-argument function type (Function3). */
public interface SuspendFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
