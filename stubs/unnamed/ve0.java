// Stand-in for kotlinx-coroutines' Flow (l = collect) (compile-only; no job runs through it).
package unnamed;

public interface ve0 {
    Object l(we0 collector, jz continuation);
}
