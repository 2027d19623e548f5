package unnamed;

/** A one-argument callback (Function1). */
public interface SingleArgCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
