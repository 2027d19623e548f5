// Stand-in for kotlin's LazyKt.lazy(mode, initializer) as the Compose code names it (compile-only; no job runs through it).
package unnamed;

public class xx0 {
    public static Object m(t11 mode, u8 initializer) {
        return null;
    }
}
