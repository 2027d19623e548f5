// Stand-in for kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity (compile-only; no job runs through it).
package unnamed;

public class uk2 {
    public static void i(int arity, Object function) {
    }
}
