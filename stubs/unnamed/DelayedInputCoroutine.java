// Stand-in for the sequence-builder lambda of a Compose scroll logic (compile-only; no job runs through it).
package unnamed;

public class DelayedInputCoroutine {
    public DelayedInputCoroutine(Object source, Object completion, int arity) {
    }
}
