// Stand-in for a Kotlin lambda over a Compose selection handler (compile-only; no job runs through it).
package unnamed;

public class ReferenceLambda {
    public ReferenceLambda(int kind, Object target) {
    }
}
