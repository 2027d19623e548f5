// Stand-in for a kotlinx-coroutines collector wrapper (compile-only; no job runs through it).
package unnamed;

public class rb implements we0 {
    public rb(kt1 state, we0 collector, us1 block, int kind) {
    }
}
