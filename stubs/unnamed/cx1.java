// Stand-in for kotlinx-coroutines' SafeCollector; U is its collect context (compile-only; no job runs through it).
package unnamed;

public class cx1 {
    public i00 U;
}
