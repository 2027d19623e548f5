// Stand-in for the caller's continuation frame of a compiler-generated ContinuationImpl (compile-only; no job runs through it).
package unnamed;

public interface ContinuationFrame<T> extends kotlin.coroutines.Continuation<T> {
}
