// Stand-in for kotlin's CoroutineSingletons as the flow code names it (compile-only; no job runs through it).
package unnamed;

public enum u00 {
    COROUTINE_SUSPENDED
}
