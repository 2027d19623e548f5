// Stand-in for sun.misc.Unsafe as kotlinx-coroutines reaches it (compile-only; no job runs through it).
package unnamed;

public class he {
    public static final he a = new he();

    public Object getObjectVolatile(Object target, long offset) {
        return null;
    }
}
