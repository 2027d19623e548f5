// Stand-in for Compose's ScatterSet wrapper as a Set (collection); set is the wrapped set (compile-only; no job runs through it).
package unnamed;

public class ScatterSetWrapper {
    public MutableScatterSet set;
}
