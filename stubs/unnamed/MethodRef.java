// Stand-in for a Kotlin function reference to a Compose selection handler method (compile-only; no job runs through it).
package unnamed;

public class MethodRef {
    public MethodRef(RequestHandler handler, int kind) {
    }
}
