// Stand-in for Compose's ScatterSet wrapper as a Set (collection); Q is its set (compile-only; no job runs through it).
package unnamed;

public class ScatterSetWrapper {
    public MutableScatterSet Q;
}
