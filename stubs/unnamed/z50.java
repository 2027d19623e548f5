// Stand-in for a kotlinx-coroutines collector wrapper (compile-only; no job runs through it).
package unnamed;

public class z50 implements we0 {
    public z50(int kind, we0 collector, g81 block) {
    }
}
