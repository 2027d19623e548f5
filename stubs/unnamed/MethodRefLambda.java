// Stand-in for a Kotlin lambda that calls a function reference (compile-only; no job runs through it).
package unnamed;

public class MethodRefLambda {
    public MethodRefLambda(int kind, MethodRef target) {
    }
}
