// Stand-in for a kotlinx-coroutines flow type (l = collect) (compile-only; no job runs through it).
package unnamed;

public interface tr {
    Object l(we0 collector, jz continuation);
}
