// Stand-in for Compose's mutableStateOf as the Compose code names it (compile-only; no job runs through it).
package unnamed;

public class qy0 {
    public static Object v(Object value) {
        return null;
    }
}
