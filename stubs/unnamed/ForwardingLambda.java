// Stand-in for a Kotlin lambda that forwards to a Compose selection callback (compile-only; no job runs through it).
package unnamed;

public class ForwardingLambda {
    public ForwardingLambda(int kind, Object target) {
    }
}
