// Stand-in for the executor of androidx.core's font loading (compile-only; no job runs through it).
package unnamed;

public interface dv0 {
    void execute(Runnable task);
}
