// Stand-in for a kotlinx-coroutines flow state object (compile-only; no job runs through it).
package unnamed;

public class kt1 {
}
