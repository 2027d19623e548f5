// Stand-in for a key-selector function of Compose's collection code (b = invoke) (compile-only; no job runs through it).
package unnamed;

public interface j01 {
    Object b(Object element);
}
