// Stand-in for the library suspend function that ResultContinuation re-enters (compile-only; no job runs through it).
package unnamed;

public interface DelayRunner {
    Object execute(long first, long second, ResultContinuation continuation);
}
