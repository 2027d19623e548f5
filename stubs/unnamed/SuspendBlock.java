// Stand-in for the library suspend function that SuspendContinuation re-enters (compile-only; no job runs through it).
package unnamed;

public interface SuspendBlock {
    Object invoke(Object receiver, SuspendContinuation continuation);
}
